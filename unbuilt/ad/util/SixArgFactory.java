/*
 * Produces SixArgModel objects from six Provider sources: context, player callbacks, config, disk
 * cache, network client and schedulers. The constructor and create() store the providers. get()
 * resolves them and forwards the values to newInstance(), the single place where the model
 * constructor is called. Because newInstance() is static, a caller holding the six values can
 * build a model without this factory.
 */
package ad.util;

import app.providers.ConfigProvider;

import app.vodplayer.ApplicationContext;
import app.vodplayer.DiskCache;
import vodplayer.NetworkClient;
import app.vodplayer.VodPlayerCallbacks;

import javax.inject.Provider;

import schedulers.SchedulerProvider;

import dagger.internal.Factory;

/**
 * Builds a SixArgModel from six Provider sources. Nothing is cached: each get() reads every source
 * again and constructs a new model.
 */
public final class SixArgFactory implements Factory<SixArgModel> {
  private final Provider<ApplicationContext> applicationContextProvider;

  private final Provider<VodPlayerCallbacks> vodPlayerCallbacksProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  private final Provider<DiskCache> diskCacheProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * create(), newInstance() and the model constructor all take the parameters in this order. A new
   * dependency must go into the same position in each of them and in get().
   */
  public SixArgFactory(Provider<ApplicationContext> applicationContextProvider,
      Provider<VodPlayerCallbacks> vodPlayerCallbacksProvider,
      Provider<ConfigProvider> configProviderProvider,
      Provider<DiskCache> diskCacheProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.vodPlayerCallbacksProvider = vodPlayerCallbacksProvider;
    this.configProviderProvider = configProviderProvider;
    this.diskCacheProvider = diskCacheProvider;
    this.networkClientProvider = networkClientProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static SixArgFactory create(Provider<ApplicationContext> applicationContextProvider,
      Provider<VodPlayerCallbacks> vodPlayerCallbacksProvider, Provider<ConfigProvider> configProviderProvider,
      Provider<DiskCache> diskCacheProvider, Provider<NetworkClient> networkClientProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SixArgFactory(applicationContextProvider, vodPlayerCallbacksProvider, configProviderProvider, diskCacheProvider, networkClientProvider, schedulerProviderProvider);
  }

  public static SixArgModel newInstance(ApplicationContext applicationContext, VodPlayerCallbacks vodPlayerCallbacks,
      ConfigProvider configProvider, DiskCache diskCache, NetworkClient networkClient, SchedulerProvider schedulerProvider) {
    // The values are passed straight to the constructor with no null checks.
    return new SixArgModel(applicationContext, vodPlayerCallbacks, configProvider, diskCache, networkClient, schedulerProvider);
  }

  @Override
  public SixArgModel get() {
    // Java evaluates the arguments left to right, so the callbacks provider runs after the context
    // provider and before the config provider. Any exception aborts the call before construction.
    return newInstance(applicationContextProvider.get(), vodPlayerCallbacksProvider.get(), configProviderProvider.get(), diskCacheProvider.get(), networkClientProvider.get(), schedulerProviderProvider.get());
  }
}
