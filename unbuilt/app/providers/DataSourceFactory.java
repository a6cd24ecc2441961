/*
 * Supplies DataSource instances for injection by taking a VodRepository, CacheStore and
 * SchedulerProvider from their providers and passing them to the module's dataSource method. get()
 * resolves the three providers and hands the values to the static provideDataSource, which wraps
 * the module call in a non-null check. Callers that already hold the dependencies can call
 * provideDataSource directly and skip the providers. The constructor and create only store the
 * module and the providers, which then stay fixed for the factory's life.
 */
package app.providers;

import app.vodplayer.DataSource;
import app.vodplayer.VodRepository;

import app.cache.CacheStore;

import app.scheduler.SchedulerProvider;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds a DataSource through the module on every get(). It caches nothing.
 */
public final class DataSourceFactory implements Factory<DataSource> {
  /**
   * Receives every dataSource call. It is set once and used on each get().
   */
  private final AppComponent module;

  /**
   * This provider is asked again on each get(), so whether one VodRepository is shared depends on
   * this provider's own scoping.
   */
  private final Provider<VodRepository> vodRepositoryProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public DataSourceFactory(AppComponent module,
                                Provider<VodRepository> vodRepositoryProvider,
                                Provider<CacheStore> cacheStoreProvider,
                                Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.vodRepositoryProvider = vodRepositoryProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * create does the same as the constructor. Neither checks its arguments, so a null provider
   * fails only when get() runs.
   */
  public static DataSourceFactory create(AppComponent module,
                                              Provider<VodRepository> vodRepositoryProvider,
                                              Provider<CacheStore> cacheStoreProvider,
                                              Provider<SchedulerProvider> schedulerProviderProvider) {
    return new DataSourceFactory(module, vodRepositoryProvider, cacheStoreProvider, schedulerProviderProvider);
  }

  public static DataSource provideDataSource(AppComponent module,
                                             VodRepository vodRepository,
                                             CacheStore cacheStore,
                                             SchedulerProvider schedulerProvider) {
    // A null from module.dataSource fails here, not later at the place it is injected.
    return Preconditions.checkNotNullFromProvides(module.dataSource(vodRepository, cacheStore, schedulerProvider));
  }

  @Override
  public DataSource get() {
    // Each provider is resolved on every call, in the order provideDataSource takes its parameters.
    return provideDataSource(this.module, this.vodRepositoryProvider.get(), this.cacheStoreProvider.get(), this.schedulerProviderProvider.get());
  }
}
