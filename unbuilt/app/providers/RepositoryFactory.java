/*
 * Supplies Repository instances for injection by taking a DataSource, SessionConfig, VodRepository
 * and SchedulerProvider from their providers and passing them to the module's repository method.
 * get() resolves all four and delegates to the static provideRepository, which wraps the module
 * call in a non-null check. The DataSource provider can be a DataSourceFactory, since that type
 * fits. Wired that way, one get() here makes two module calls and asks for a VodRepository twice,
 * once for the DataSource and once for the Repository. Construction only stores references, so
 * nothing is built before get().
 */
package app.providers;

import app.vodplayer.Repository;
import app.vodplayer.DataSource;
import app.vodplayer.SessionConfig;
import app.vodplayer.VodRepository;

import app.scheduler.SchedulerProvider;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds a Repository through the module on every get(). It keeps no instance,
 * so scoping is up to the component.
 */
public final class RepositoryFactory implements Factory<Repository> {
  private final AppComponent module;

  /**
   * Any Provider<DataSource> fits here. A DataSourceFactory would build a fresh DataSource for
   * each Repository.
   */
  private final Provider<DataSource> dataSourceProvider;

  /**
   * SessionConfig is the one input this factory takes that DataSourceFactory does not. It goes to
   * the module as the second argument.
   */
  private final Provider<SessionConfig> sessionConfigProvider;

  private final Provider<VodRepository> vodRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public RepositoryFactory(AppComponent module,
                                Provider<DataSource> dataSourceProvider,
                                Provider<SessionConfig> sessionConfigProvider,
                                Provider<VodRepository> vodRepositoryProvider,
                                Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.vodRepositoryProvider = vodRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * create takes the providers unresolved, so no dependency is touched until get() is called.
   */
  public static RepositoryFactory create(AppComponent module,
                                              Provider<DataSource> dataSourceProvider,
                                              Provider<SessionConfig> sessionConfigProvider,
                                              Provider<VodRepository> vodRepositoryProvider,
                                              Provider<SchedulerProvider> schedulerProviderProvider) {
    return new RepositoryFactory(module, dataSourceProvider, sessionConfigProvider, vodRepositoryProvider, schedulerProviderProvider);
  }

  public static Repository provideRepository(AppComponent module,
                                             DataSource dataSource,
                                             SessionConfig sessionConfig,
                                             VodRepository vodRepository,
                                             SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws if module.repository returns null, so null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.repository(dataSource, sessionConfig, vodRepository, schedulerProvider));
  }

  /**
   * The providers resolve left to right, so if one throws, the later ones and the module are never
   * called.
   */
  @Override
  public Repository get() {
    // The providers are read once per get(), in parameter order.
    return provideRepository(this.module, this.dataSourceProvider.get(), this.sessionConfigProvider.get(), this.vodRepositoryProvider.get(), this.schedulerProviderProvider.get());
  }
}
