/*
 * Builds FiveArgMedModel objects from five Provider sources for Dagger. create() and the
 * constructor only keep the providers. get() pulls one value from each provider per call and
 * passes them to newInstance(), which constructs the model, so repeated calls give distinct
 * models. Callers that already hold the five values can use newInstance() and bypass the providers
 * entirely.
 */
package ad.util;

import app.providers.ConfigProvider;

import app.providers.NetworkMonitor;

import app.vodplayer.ApplicationContext;

import app.vodplayer.MetricsReporter;

import javax.inject.Provider;

import schedulers.SchedulerProvider;

import dagger.internal.Factory;

public final class FiveArgMedFactory implements Factory<FiveArgMedModel> {
  private final Provider<ApplicationContext> applicationContextProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * The parameter order is context, metrics reporter, network monitor, config, schedulers, and it
   * matches create(), newInstance() and the model constructor. A new dependency has to be added in
   * the same slot in all four.
   */
  public FiveArgMedFactory(Provider<ApplicationContext> applicationContextProvider, Provider<MetricsReporter> metricsReporterProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<ConfigProvider> configProviderProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.metricsReporterProvider = metricsReporterProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.configProviderProvider = configProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static FiveArgMedFactory create(Provider<ApplicationContext> applicationContextProvider,
      Provider<MetricsReporter> metricsReporterProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<ConfigProvider> configProviderProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FiveArgMedFactory(applicationContextProvider, metricsReporterProvider, networkMonitorProvider, configProviderProvider, schedulerProviderProvider);
  }

  public static FiveArgMedModel newInstance(ApplicationContext applicationContext, MetricsReporter metricsReporter,
      NetworkMonitor networkMonitor, ConfigProvider configProvider, SchedulerProvider schedulerProvider) {
    // No checks are made here, so whatever the arguments hold, null included, is passed straight
    // to the model.
    return new FiveArgMedModel(applicationContext, metricsReporter, networkMonitor, configProvider, schedulerProvider);
  }

  @Override
  public FiveArgMedModel get() {
    // The providers are read left to right, one get() each. An exception from any of them ends the
    // call before the model constructor runs.
    return newInstance(applicationContextProvider.get(), metricsReporterProvider.get(), networkMonitorProvider.get(), configProviderProvider.get(), schedulerProviderProvider.get());
  }
}
