/*
 * Supplies FiveArgModel objects to Dagger from five injected Provider sources. The constructor and
 * create() only store the providers. Each get() resolves all five providers once and hands the
 * results to newInstance(), which calls the model constructor, so every call returns a new model
 * and nothing is cached. newInstance() can also be called directly with ready values, which skips
 * the providers.
 */
package ad.util;

import app.providers.ConfigProvider;

import app.providers.NetworkMonitor;

import app.vodplayer.ApiService;
import app.vodplayer.ApplicationContext;

import javax.inject.Provider;

import schedulers.SchedulerProvider;

import dagger.internal.Factory;

public final class FiveArgFactory implements Factory<FiveArgModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApplicationContext> applicationContextProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * ApiService comes first here, ahead of ApplicationContext. Because every parameter has a
   * distinct type, passing them in the wrong order fails to compile rather than miswiring.
   */
  public FiveArgFactory(Provider<ApiService> apiServiceProvider, Provider<ApplicationContext> applicationContextProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<ConfigProvider> configProviderProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.configProviderProvider = configProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static FiveArgFactory create(Provider<ApiService> apiServiceProvider,
      Provider<ApplicationContext> applicationContextProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ConfigProvider> configProviderProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FiveArgFactory(apiServiceProvider, applicationContextProvider, networkMonitorProvider, configProviderProvider, schedulerProviderProvider);
  }

  /**
   * This is a plain constructor call with no null checks, so null arguments reach FiveArgModel
   * unchanged.
   */
  public static FiveArgModel newInstance(ApiService apiService, ApplicationContext applicationContext, NetworkMonitor networkMonitor,
      ConfigProvider configProvider, SchedulerProvider schedulerProvider) {
    return new FiveArgModel(apiService, applicationContext, networkMonitor, configProvider, schedulerProvider);
  }

  @Override
  public FiveArgModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order.
    // If one throws, the later ones are never queried and no model is built.
    return newInstance(apiServiceProvider.get(), applicationContextProvider.get(), networkMonitorProvider.get(), configProviderProvider.get(), schedulerProviderProvider.get());
  }
}
