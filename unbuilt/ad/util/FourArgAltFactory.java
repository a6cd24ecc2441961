package ad.util;

import app.providers.ConfigProvider;

import app.providers.NetworkMonitor;

import app.vodplayer.ApplicationContext;

import jr.a_2;

import schedulers.SchedulerProvider;

import yp.c_2;

/**
 * Builds a FourArgAltModel. It has the same four dependencies as FourArgFactory, but config comes
 * before the network monitor in every signature.
 */
public final class FourArgAltFactory implements c_2<FourArgAltModel> {
  private final a_2<ApplicationContext> applicationContextProvider;

  private final a_2<ConfigProvider> configProviderProvider;

  private final a_2<NetworkMonitor> networkMonitorProvider;

  private final a_2<SchedulerProvider> schedulerProviderProvider;

  public FourArgAltFactory(a_2<ApplicationContext> applicationContextProvider, a_2<ConfigProvider> configProviderProvider,
      a_2<NetworkMonitor> networkMonitorProvider, a_2<SchedulerProvider> schedulerProviderProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.configProviderProvider = configProviderProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static FourArgAltFactory create(a_2<ApplicationContext> applicationContextProvider,
      a_2<ConfigProvider> configProviderProvider, a_2<NetworkMonitor> networkMonitorProvider,
      a_2<SchedulerProvider> schedulerProviderProvider) {
    return new FourArgAltFactory(applicationContextProvider, configProviderProvider, networkMonitorProvider, schedulerProviderProvider);
  }

  /**
   * Order is context, config, monitor, scheduler, matching the FourArgAltModel constructor.
   */
  public static FourArgAltModel newInstance(ApplicationContext applicationContext, ConfigProvider configProvider,
      NetworkMonitor networkMonitor, SchedulerProvider schedulerProvider) {
    return new FourArgAltModel(applicationContext, configProvider, networkMonitor, schedulerProvider);
  }

  @Override
  public FourArgAltModel get() {
    // All four sources are read on every call, so each call yields a new model.
    return newInstance(applicationContextProvider.get(), configProviderProvider.get(), networkMonitorProvider.get(), schedulerProviderProvider.get());
  }
}
