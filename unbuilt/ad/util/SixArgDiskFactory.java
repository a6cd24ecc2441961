/*
 * Supplies SixArgDiskModel objects from six Provider sources, adding disk cache and database
 * access to the usual context, network, scheduler and config dependencies. The providers are kept
 * from construction. On each get() all six are resolved once, in parameter order, and handed to
 * newInstance(), which runs the model constructor, so each call returns a new model and nothing is
 * cached. Code holding the six values can call newInstance() directly.
 */
package ad.util;

import app.providers.ConfigProvider;

import app.providers.NetworkMonitor;

import app.vodplayer.ApplicationContext;

import app.vodplayer.DiskCache;

import database.DatabaseHelper;

import javax.inject.Provider;

import schedulers.SchedulerProvider;

import dagger.internal.Factory;

public final class SixArgDiskFactory implements Factory<SixArgDiskModel> {
  private final Provider<ApplicationContext> applicationContextProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  private final Provider<DiskCache> diskCacheProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * SchedulerProvider is third and ConfigProvider fourth here, unlike the other factories in this
   * package. create(), newInstance() and the model constructor all follow this order, and distinct
   * types make a mismatch a compile error.
   */
  public SixArgDiskFactory(Provider<ApplicationContext> applicationContextProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<ConfigProvider> configProviderProvider,
      Provider<DiskCache> diskCacheProvider, Provider<DatabaseHelper> databaseHelperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.configProviderProvider = configProviderProvider;
    this.diskCacheProvider = diskCacheProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static SixArgDiskFactory create(Provider<ApplicationContext> applicationContextProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ConfigProvider> configProviderProvider, Provider<DiskCache> diskCacheProvider, Provider<DatabaseHelper> databaseHelperProvider) {
    return new SixArgDiskFactory(applicationContextProvider, networkMonitorProvider, schedulerProviderProvider, configProviderProvider, diskCacheProvider, databaseHelperProvider);
  }

  public static SixArgDiskModel newInstance(ApplicationContext applicationContext, NetworkMonitor networkMonitor,
      SchedulerProvider schedulerProvider, ConfigProvider configProvider, DiskCache diskCache, DatabaseHelper databaseHelper) {
    // There is no validation here; null or half-built arguments reach SixArgDiskModel as given.
    return new SixArgDiskModel(applicationContext, networkMonitor, schedulerProvider, configProvider, diskCache, databaseHelper);
  }

  @Override
  public SixArgDiskModel get() {
    // Each provider's get() runs exactly once per call, left to right. If the disk cache or
    // database provider throws, the earlier values are already resolved but no model is built.
    return newInstance(applicationContextProvider.get(), networkMonitorProvider.get(), schedulerProviderProvider.get(), configProviderProvider.get(), diskCacheProvider.get(), databaseHelperProvider.get());
  }
}
