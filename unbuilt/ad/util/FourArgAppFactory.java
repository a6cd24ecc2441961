package ad.util;

import app.providers.ConfigProvider;

import app.vodplayer.ApplicationContext;

import jr.a_2;

import schedulers.SchedulerProvider;

import host.MainActivityHost;

import yp.c_2;

/**
 * Builds a FourArgAppModel. The MainActivityHost source comes first, before the application
 * context. A new model is made on every get().
 */
public final class FourArgAppFactory implements c_2<FourArgAppModel> {
  private final a_2<MainActivityHost> mainActivityHostProvider;

  private final a_2<ApplicationContext> applicationContextProvider;

  private final a_2<ConfigProvider> configProviderProvider;

  private final a_2<SchedulerProvider> schedulerProviderProvider;

  public FourArgAppFactory(a_2<MainActivityHost> mainActivityHostProvider, a_2<ApplicationContext> applicationContextProvider,
      a_2<ConfigProvider> configProviderProvider, a_2<SchedulerProvider> schedulerProviderProvider) {
    this.mainActivityHostProvider = mainActivityHostProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.configProviderProvider = configProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static FourArgAppFactory create(a_2<MainActivityHost> mainActivityHostProvider,
      a_2<ApplicationContext> applicationContextProvider, a_2<ConfigProvider> configProviderProvider,
      a_2<SchedulerProvider> schedulerProviderProvider) {
    return new FourArgAppFactory(mainActivityHostProvider, applicationContextProvider, configProviderProvider, schedulerProviderProvider);
  }

  /**
   * Order is host, context, config, scheduler, matching the FourArgAppModel constructor.
   */
  public static FourArgAppModel newInstance(MainActivityHost mainActivityHost, ApplicationContext applicationContext,
      ConfigProvider configProvider, SchedulerProvider schedulerProvider) {
    return new FourArgAppModel(mainActivityHost, applicationContext, configProvider, schedulerProvider);
  }

  @Override
  public FourArgAppModel get() {
    // Each of the four sources is read again per call, host first.
    return newInstance(mainActivityHostProvider.get(), applicationContextProvider.get(), configProviderProvider.get(), schedulerProviderProvider.get());
  }
}
