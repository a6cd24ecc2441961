/*
 * Turns four stored Provider sources into a FourArgModel. get() resolves context, network monitor,
 * config and schedulers in that order and delegates to newInstance(), the only place that calls
 * the model constructor. The static create() and newInstance() let callers build the factory, or
 * the model, without going through the constructor.
 */
package ad.util;

import app.providers.ConfigProvider;

import app.providers.NetworkMonitor;

import app.vodplayer.ApplicationContext;

import javax.inject.Provider;

import schedulers.SchedulerProvider;

import dagger.internal.Factory;

/**
 * Builds a FourArgModel from four Provider sources; a new model is constructed on every get(),
 * with no caching.
 */
public final class FourArgFactory implements Factory<FourArgModel> {
  private final Provider<ApplicationContext> applicationContextProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * The order is context, network monitor, config, schedulers. FourArgAltFactory takes the same
   * four types with config and network monitor swapped.
   */
  public FourArgFactory(Provider<ApplicationContext> applicationContextProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ConfigProvider> configProviderProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.configProviderProvider = configProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static FourArgFactory create(Provider<ApplicationContext> applicationContextProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<ConfigProvider> configProviderProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FourArgFactory(applicationContextProvider, networkMonitorProvider, configProviderProvider, schedulerProviderProvider);
  }

  /**
   * Callers that already hold the four values can build the model here without any providers.
   * Nulls are not rejected.
   */
  public static FourArgModel newInstance(ApplicationContext applicationContext, NetworkMonitor networkMonitor,
      ConfigProvider configProvider, SchedulerProvider schedulerProvider) {
    return new FourArgModel(applicationContext, networkMonitor, configProvider, schedulerProvider);
  }

  @Override
  public FourArgModel get() {
    // Arguments are evaluated left to right, so a failure in an earlier provider skips the later
    // ones.
    return newInstance(applicationContextProvider.get(), networkMonitorProvider.get(), configProviderProvider.get(), schedulerProviderProvider.get());
  }
}
