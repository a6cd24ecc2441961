package ad.util;

import app.providers.ConfigProvider;

import app.providers.NetworkMonitor;

import app.vodplayer.ApplicationContext;

import app.vodplayer.MetricsReporter;

import jr.a_2;

import schedulers.SchedulerProvider;

import yp.c_2;

/**
 * Builds a FiveArgMedModel, which adds a MetricsReporter to the context, monitor, config and
 * scheduler set. Every get() returns a newly constructed model.
 */
public final class FiveArgMedFactory implements c_2<FiveArgMedModel> {
  private final a_2<ApplicationContext> applicationContextProvider;

  private final a_2<MetricsReporter> metricsReporterProvider;

  private final a_2<NetworkMonitor> networkMonitorProvider;

  private final a_2<ConfigProvider> configProviderProvider;

  private final a_2<SchedulerProvider> schedulerProviderProvider;

  public FiveArgMedFactory(a_2<ApplicationContext> applicationContextProvider, a_2<MetricsReporter> metricsReporterProvider,
      a_2<NetworkMonitor> networkMonitorProvider, a_2<ConfigProvider> configProviderProvider,
      a_2<SchedulerProvider> schedulerProviderProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.metricsReporterProvider = metricsReporterProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.configProviderProvider = configProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static FiveArgMedFactory create(a_2<ApplicationContext> applicationContextProvider,
      a_2<MetricsReporter> metricsReporterProvider, a_2<NetworkMonitor> networkMonitorProvider, a_2<ConfigProvider> configProviderProvider,
      a_2<SchedulerProvider> schedulerProviderProvider) {
    return new FiveArgMedFactory(applicationContextProvider, metricsReporterProvider, networkMonitorProvider, configProviderProvider, schedulerProviderProvider);
  }

  /**
   * Order is context, metrics reporter, network monitor, config, scheduler, matching the
   * FiveArgMedModel constructor.
   */
  public static FiveArgMedModel newInstance(ApplicationContext applicationContext, MetricsReporter metricsReporter,
      NetworkMonitor networkMonitor, ConfigProvider configProvider, SchedulerProvider schedulerProvider) {
    return new FiveArgMedModel(applicationContext, metricsReporter, networkMonitor, configProvider, schedulerProvider);
  }

  @Override
  public FiveArgMedModel get() {
    // Each source is read once per call, in the order above; no value is kept between calls.
    return newInstance(applicationContextProvider.get(), metricsReporterProvider.get(), networkMonitorProvider.get(), configProviderProvider.get(), schedulerProviderProvider.get());
  }
}
