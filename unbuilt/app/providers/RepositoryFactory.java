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

  private final Provider<DataSource> sessionProvider;

  private final Provider<SessionConfig> configProvider;

  private final Provider<VodRepository> endpointProvider;

  private final Provider<SchedulerProvider> clockProvider;

  public RepositoryFactory(AppComponent module,
                                Provider<DataSource> sessionProvider,
                                Provider<SessionConfig> configProvider,
                                Provider<VodRepository> endpointProvider,
                                Provider<SchedulerProvider> clockProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.endpointProvider = endpointProvider;
    this.clockProvider = clockProvider;
  }

  public static RepositoryFactory create(AppComponent module,
                                              Provider<DataSource> sessionProvider,
                                              Provider<SessionConfig> configProvider,
                                              Provider<VodRepository> endpointProvider,
                                              Provider<SchedulerProvider> clockProvider) {
    return new RepositoryFactory(module, sessionProvider, configProvider, endpointProvider, clockProvider);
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

  @Override
  public Repository get() {
    // The providers are read once per get(), in parameter order. Field names don't follow the
    // types they supply, so match arguments by type.
    return provideRepository(this.module, this.sessionProvider.get(), this.configProvider.get(), this.endpointProvider.get(), this.clockProvider.get());
  }
}
