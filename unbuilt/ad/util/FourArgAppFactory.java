/*
 * Builds FourArgAppModel objects for Dagger from a host provider plus the context, config and
 * scheduler providers. The providers are stored at construction. Each get() resolves all four,
 * left to right, and passes them to newInstance(), which constructs a fresh model, so there is no
 * caching. newInstance() lets callers supply the four values directly.
 */
package ad.util;

import app.providers.ConfigProvider;

import app.vodplayer.ApplicationContext;

import javax.inject.Provider;

import schedulers.SchedulerProvider;

import host.MainActivityHost;

import dagger.internal.Factory;

public final class FourArgAppFactory implements Factory<FourArgAppModel> {
  private final Provider<MainActivityHost> mainActivityHostProvider;

  private final Provider<ApplicationContext> applicationContextProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * MainActivityHost is the first parameter, and create(), newInstance() and the model constructor
   * all keep this same order.
   */
  public FourArgAppFactory(Provider<MainActivityHost> mainActivityHostProvider, Provider<ApplicationContext> applicationContextProvider,
      Provider<ConfigProvider> configProviderProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.mainActivityHostProvider = mainActivityHostProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.configProviderProvider = configProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static FourArgAppFactory create(Provider<MainActivityHost> mainActivityHostProvider,
      Provider<ApplicationContext> applicationContextProvider, Provider<ConfigProvider> configProviderProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FourArgAppFactory(mainActivityHostProvider, applicationContextProvider, configProviderProvider, schedulerProviderProvider);
  }

  public static FourArgAppModel newInstance(MainActivityHost mainActivityHost, ApplicationContext applicationContext,
      ConfigProvider configProvider, SchedulerProvider schedulerProvider) {
    // The arguments are passed to the constructor as given, with no null check.
    return new FourArgAppModel(mainActivityHost, applicationContext, configProvider, schedulerProvider);
  }

  @Override
  public FourArgAppModel get() {
    // Each call takes a new value from every provider. If the host provider throws, the other
    // three are never consulted.
    return newInstance(mainActivityHostProvider.get(), applicationContextProvider.get(), configProviderProvider.get(), schedulerProviderProvider.get());
  }
}
