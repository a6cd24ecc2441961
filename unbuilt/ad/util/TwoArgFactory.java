package ad.util;

import jr.a_2;

import schedulers.SchedulerProvider;

import app.vodplayer.ApplicationContext;

import yp.c_2;

/**
 * Builds a new TwoArgModel on each get(); both sources are read again every time and nothing is
 * cached.
 */
public final class TwoArgFactory implements c_2<TwoArgModel> {
  private final a_2<ApplicationContext> applicationContextProvider;

  private final a_2<SchedulerProvider> schedulerProviderProvider;

  public TwoArgFactory(a_2<ApplicationContext> applicationContextProvider, a_2<SchedulerProvider> schedulerProviderProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static TwoArgFactory create(a_2<ApplicationContext> applicationContextProvider,
      a_2<SchedulerProvider> schedulerProviderProvider) {
    return new TwoArgFactory(applicationContextProvider, schedulerProviderProvider);
  }

  /**
   * Direct path for callers that already hold both values.
   */
  public static TwoArgModel newInstance(ApplicationContext applicationContext, SchedulerProvider schedulerProvider) {
    return new TwoArgModel(applicationContext, schedulerProvider);
  }

  @Override
  public TwoArgModel get() {
    return newInstance(applicationContextProvider.get(), schedulerProviderProvider.get());
  }
}
