package ad.util;

import app.providers.ConfigProvider;

import app.vodplayer.ApplicationContext;
import app.vodplayer.DiskCache;
import vodplayer.NetworkClient;
import app.vodplayer.VodPlayerCallbacks;

import jr.a_2;

import schedulers.SchedulerProvider;

import yp.c_2;

/**
 * Builds a SixArgModel from six a_2 sources. Nothing is cached: each get() reads every source
 * again and constructs a new model.
 */
public final class SixArgFactory implements c_2<SixArgModel> {
  private final a_2<ApplicationContext> applicationContextProvider;

  private final a_2<VodPlayerCallbacks> vodPlayerCallbacksProvider;

  private final a_2<ConfigProvider> configProviderProvider;

  private final a_2<DiskCache> diskCacheProvider;

  private final a_2<NetworkClient> networkClientProvider;

  private final a_2<SchedulerProvider> schedulerProviderProvider;

  public SixArgFactory(a_2<ApplicationContext> applicationContextProvider,
      a_2<VodPlayerCallbacks> vodPlayerCallbacksProvider,
      a_2<ConfigProvider> configProviderProvider,
      a_2<DiskCache> diskCacheProvider,
      a_2<NetworkClient> networkClientProvider,
      a_2<SchedulerProvider> schedulerProviderProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.vodPlayerCallbacksProvider = vodPlayerCallbacksProvider;
    this.configProviderProvider = configProviderProvider;
    this.diskCacheProvider = diskCacheProvider;
    this.networkClientProvider = networkClientProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Equivalent to calling the constructor with the same six sources, in the same order.
   */
  public static SixArgFactory create(a_2<ApplicationContext> applicationContextProvider,
      a_2<VodPlayerCallbacks> vodPlayerCallbacksProvider, a_2<ConfigProvider> configProviderProvider,
      a_2<DiskCache> diskCacheProvider, a_2<NetworkClient> networkClientProvider,
      a_2<SchedulerProvider> schedulerProviderProvider) {
    return new SixArgFactory(applicationContextProvider, vodPlayerCallbacksProvider, configProviderProvider, diskCacheProvider, networkClientProvider, schedulerProviderProvider);
  }

  /**
   * Argument order must match the SixArgModel constructor; all six types differ, so a swapped pair
   * fails to compile rather than binding wrongly.
   */
  public static SixArgModel newInstance(ApplicationContext applicationContext, VodPlayerCallbacks vodPlayerCallbacks,
      ConfigProvider configProvider, DiskCache diskCache, NetworkClient networkClient, SchedulerProvider schedulerProvider) {
    return new SixArgModel(applicationContext, vodPlayerCallbacks, configProvider, diskCache, networkClient, schedulerProvider);
  }

  @Override
  public SixArgModel get() {
    // Sources are read left to right, in constructor order, on every call.
    return newInstance(applicationContextProvider.get(), vodPlayerCallbacksProvider.get(), configProviderProvider.get(), diskCacheProvider.get(), networkClientProvider.get(), schedulerProviderProvider.get());
  }
}
