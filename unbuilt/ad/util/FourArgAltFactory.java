/*
 * Supplies FourArgAltModel objects through four Provider sources. Providers are stored once at
 * construction, and get() resolves all of them on each call before newInstance() runs the model
 * constructor, so no instance is reused between calls. newInstance() also serves callers that pass
 * the four values themselves.
 */
package ad.util;

import app.providers.ConfigProvider;

import app.providers.NetworkMonitor;

import app.vodplayer.ApplicationContext;

import javax.inject.Provider;

import schedulers.SchedulerProvider;

import dagger.internal.Factory;

public final class FourArgAltFactory implements Factory<FourArgAltModel> {
  private final Provider<ApplicationContext> applicationContextProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * ConfigProvider comes before NetworkMonitor here, the reverse of FourArgFactory. Since the
   * types differ, a swapped order is caught at compile time.
   */
  public FourArgAltFactory(Provider<ApplicationContext> applicationContextProvider, Provider<ConfigProvider> configProviderProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.configProviderProvider = configProviderProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static FourArgAltFactory create(Provider<ApplicationContext> applicationContextProvider,
      Provider<ConfigProvider> configProviderProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FourArgAltFactory(applicationContextProvider, configProviderProvider, networkMonitorProvider, schedulerProviderProvider);
  }

  public static FourArgAltModel newInstance(ApplicationContext applicationContext, ConfigProvider configProvider,
      NetworkMonitor networkMonitor, SchedulerProvider schedulerProvider) {
    // This is a direct constructor call with no validation of the arguments.
    return new FourArgAltModel(applicationContext, configProvider, networkMonitor, schedulerProvider);
  }

  @Override
  public FourArgAltModel get() {
    // Each call queries the four providers in parameter order. A throwing provider stops the call
    // before the model is created.
    return newInstance(applicationContextProvider.get(), configProviderProvider.get(), networkMonitorProvider.get(), schedulerProviderProvider.get());
  }
}
