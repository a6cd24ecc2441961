/*
 * Supplies TwoArgModel objects from a context provider and a scheduler provider. Each get() reads
 * both providers once and builds a new model through newInstance(), which can also be called
 * directly with the two values.
 */
package ad.util;

import javax.inject.Provider;

import schedulers.SchedulerProvider;

import app.vodplayer.ApplicationContext;

import dagger.internal.Factory;

public final class TwoArgFactory implements Factory<TwoArgModel> {
  private final Provider<ApplicationContext> applicationContextProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * The constructor only stores the two providers; nothing is resolved until get().
   */
  public TwoArgFactory(Provider<ApplicationContext> applicationContextProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static TwoArgFactory create(Provider<ApplicationContext> applicationContextProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new TwoArgFactory(applicationContextProvider, schedulerProviderProvider);
  }

  public static TwoArgModel newInstance(ApplicationContext applicationContext, SchedulerProvider schedulerProvider) {
    return new TwoArgModel(applicationContext, schedulerProvider);
  }

  @Override
  public TwoArgModel get() {
    // The context provider is read before the scheduler provider.
    return newInstance(applicationContextProvider.get(), schedulerProviderProvider.get());
  }
}
