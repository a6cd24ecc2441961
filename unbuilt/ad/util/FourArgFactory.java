package ad.util;

import app.providers.ConfigProvider;

import app.providers.NetworkMonitor;

import app.vodplayer.ApplicationContext;

import jr.a_2;

import schedulers.SchedulerProvider;

import yp.c_2;

/**
 * Builds a FourArgModel from four a_2 sources; a new model is constructed on every get(), with no
 * caching.
 */
public final class FourArgFactory implements c_2<FourArgModel> {
  private final a_2<ApplicationContext> applicationContextProvider;

  private final a_2<NetworkMonitor> networkMonitorProvider;

  private final a_2<ConfigProvider> configProviderProvider;

  private final a_2<SchedulerProvider> schedulerProviderProvider;

  public FourArgFactory(a_2<ApplicationContext> applicationContextProvider, a_2<NetworkMonitor> networkMonitorProvider,
      a_2<ConfigProvider> configProviderProvider, a_2<SchedulerProvider> schedulerProviderProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.configProviderProvider = configProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static FourArgFactory create(a_2<ApplicationContext> applicationContextProvider,
      a_2<NetworkMonitor> networkMonitorProvider, a_2<ConfigProvider> configProviderProvider,
      a_2<SchedulerProvider> schedulerProviderProvider) {
    return new FourArgFactory(applicationContextProvider, networkMonitorProvider, configProviderProvider, schedulerProviderProvider);
  }

  /**
   * Order is context, network monitor, config, scheduler. FourArgAltFactory puts config before the
   * monitor, so the two signatures are not interchangeable.
   */
  public static FourArgModel newInstance(ApplicationContext applicationContext, NetworkMonitor networkMonitor,
      ConfigProvider configProvider, SchedulerProvider schedulerProvider) {
    return new FourArgModel(applicationContext, networkMonitor, configProvider, schedulerProvider);
  }

  @Override
  public FourArgModel get() {
    // All four sources are read on each call, in the order listed.
    return newInstance(applicationContextProvider.get(), networkMonitorProvider.get(), configProviderProvider.get(), schedulerProviderProvider.get());
  }
}
