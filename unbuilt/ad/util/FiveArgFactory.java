package ad.util;

import app.providers.ConfigProvider;

import app.providers.NetworkMonitor;

import app.vodplayer.ApiService;
import app.vodplayer.ApplicationContext;

import jr.a_2;

import schedulers.SchedulerProvider;

import yp.c_2;

/**
 * Builds a FiveArgModel. Unlike the sibling factories, the ApiService source comes first, ahead of
 * the application context. Each get() constructs a new model.
 */
public final class FiveArgFactory implements c_2<FiveArgModel> {
  private final a_2<ApiService> apiServiceProvider;

  private final a_2<ApplicationContext> applicationContextProvider;

  private final a_2<NetworkMonitor> networkMonitorProvider;

  private final a_2<ConfigProvider> configProviderProvider;

  private final a_2<SchedulerProvider> schedulerProviderProvider;

  public FiveArgFactory(a_2<ApiService> apiServiceProvider, a_2<ApplicationContext> applicationContextProvider,
      a_2<NetworkMonitor> networkMonitorProvider, a_2<ConfigProvider> configProviderProvider,
      a_2<SchedulerProvider> schedulerProviderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.configProviderProvider = configProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static FiveArgFactory create(a_2<ApiService> apiServiceProvider,
      a_2<ApplicationContext> applicationContextProvider, a_2<NetworkMonitor> networkMonitorProvider,
      a_2<ConfigProvider> configProviderProvider, a_2<SchedulerProvider> schedulerProviderProvider) {
    return new FiveArgFactory(apiServiceProvider, applicationContextProvider, networkMonitorProvider, configProviderProvider, schedulerProviderProvider);
  }

  /**
   * Direct construction path for callers that already hold all five values; order must follow the
   * FiveArgModel constructor.
   */
  public static FiveArgModel newInstance(ApiService apiService, ApplicationContext applicationContext, NetworkMonitor networkMonitor,
      ConfigProvider configProvider, SchedulerProvider schedulerProvider) {
    return new FiveArgModel(apiService, applicationContext, networkMonitor, configProvider, schedulerProvider);
  }

  @Override
  public FiveArgModel get() {
    // Every source is queried on each call, left to right, so one model costs five lookups.
    return newInstance(apiServiceProvider.get(), applicationContextProvider.get(), networkMonitorProvider.get(), configProviderProvider.get(), schedulerProviderProvider.get());
  }
}
