/*
 * Builds ThreeArgModel objects from context, config and scheduler providers. get() resolves the
 * three providers per call and passes them to newInstance(), which constructs a new model each
 * time. newInstance() also accepts values directly for callers without providers.
 */
package ad.util;

import app.providers.ConfigProvider;

import app.vodplayer.ApplicationContext;

import javax.inject.Provider;

import schedulers.SchedulerProvider;

import dagger.internal.Factory;

public final class ThreeArgFactory implements Factory<ThreeArgModel> {
  private final Provider<ApplicationContext> applicationContextProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * The order is context, config, schedulers, and it is the same in create() and newInstance().
   */
  public ThreeArgFactory(Provider<ApplicationContext> applicationContextProvider, Provider<ConfigProvider> configProviderProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.configProviderProvider = configProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static ThreeArgFactory create(Provider<ApplicationContext> applicationContextProvider,
      Provider<ConfigProvider> configProviderProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ThreeArgFactory(applicationContextProvider, configProviderProvider, schedulerProviderProvider);
  }

  public static ThreeArgModel newInstance(ApplicationContext applicationContext, ConfigProvider configProvider,
      SchedulerProvider schedulerProvider) {
    // Arguments are not checked here.
    return new ThreeArgModel(applicationContext, configProvider, schedulerProvider);
  }

  @Override
  public ThreeArgModel get() {
    // The providers are queried in parameter order, so one that throws prevents the later ones
    // from being read.
    return newInstance(applicationContextProvider.get(), configProviderProvider.get(), schedulerProviderProvider.get());
  }
}
