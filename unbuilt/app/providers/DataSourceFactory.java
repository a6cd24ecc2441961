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
  private final AppComponent module;

  private final Provider<VodRepository> configProvider;

  private final Provider<CacheStore> cacheProvider;

  private final Provider<SchedulerProvider> clockProvider;

  public DataSourceFactory(AppComponent module,
                                Provider<VodRepository> configProvider,
                                Provider<CacheStore> cacheProvider,
                                Provider<SchedulerProvider> clockProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
  }

  public static DataSourceFactory create(AppComponent module,
                                              Provider<VodRepository> configProvider,
                                              Provider<CacheStore> cacheProvider,
                                              Provider<SchedulerProvider> clockProvider) {
    return new DataSourceFactory(module, configProvider, cacheProvider, clockProvider);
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
    // configProvider supplies the VodRepository. Each provider is resolved on every call, in the
    // order provideDataSource takes its parameters.
    return provideDataSource(this.module, this.configProvider.get(), this.cacheProvider.get(), this.clockProvider.get());
  }
}
