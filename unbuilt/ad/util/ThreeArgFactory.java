package ad.util;

import app.providers.ConfigProvider;

import app.vodplayer.ApplicationContext;

import jr.a_2;

import schedulers.SchedulerProvider;

import yp.c_2;

/**
 * Builds a ThreeArgModel from context, config and scheduler sources. There is no caching, so each
 * get() constructs a new model.
 */
public final class ThreeArgFactory implements c_2<ThreeArgModel> {
  private final a_2<ApplicationContext> applicationContextProvider;

  private final a_2<ConfigProvider> configProviderProvider;

  private final a_2<SchedulerProvider> schedulerProviderProvider;

  public ThreeArgFactory(a_2<ApplicationContext> applicationContextProvider, a_2<ConfigProvider> configProviderProvider,
      a_2<SchedulerProvider> schedulerProviderProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.configProviderProvider = configProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static ThreeArgFactory create(a_2<ApplicationContext> applicationContextProvider,
      a_2<ConfigProvider> configProviderProvider, a_2<SchedulerProvider> schedulerProviderProvider) {
    return new ThreeArgFactory(applicationContextProvider, configProviderProvider, schedulerProviderProvider);
  }

  /**
   * Order is context, config, scheduler, matching the ThreeArgModel constructor.
   */
  public static ThreeArgModel newInstance(ApplicationContext applicationContext, ConfigProvider configProvider,
      SchedulerProvider schedulerProvider) {
    return new ThreeArgModel(applicationContext, configProvider, schedulerProvider);
  }

  @Override
  public ThreeArgModel get() {
    // Sources are read in constructor order on every call.
    return newInstance(applicationContextProvider.get(), configProviderProvider.get(), schedulerProviderProvider.get());
  }
}
