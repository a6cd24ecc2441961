package ad.util;

import app.providers.ConfigProvider;

import app.providers.NetworkMonitor;

import app.vodplayer.ApplicationContext;

import app.vodplayer.DiskCache;

import database.DatabaseHelper;

import jr.a_2;

import schedulers.SchedulerProvider;

import yp.c_2;

/**
 * Builds a SixArgDiskModel, the only model in this package that takes a DatabaseHelper. The
 * scheduler source sits third, before config, unlike most sibling factories.
 */
public final class SixArgDiskFactory implements c_2<SixArgDiskModel> {
  private final a_2<ApplicationContext> applicationContextProvider;

  private final a_2<NetworkMonitor> networkMonitorProvider;

  private final a_2<SchedulerProvider> schedulerProviderProvider;

  private final a_2<ConfigProvider> configProviderProvider;

  private final a_2<DiskCache> diskCacheProvider;

  private final a_2<DatabaseHelper> databaseHelperProvider;

  public SixArgDiskFactory(a_2<ApplicationContext> applicationContextProvider, a_2<NetworkMonitor> networkMonitorProvider,
      a_2<SchedulerProvider> schedulerProviderProvider, a_2<ConfigProvider> configProviderProvider,
      a_2<DiskCache> diskCacheProvider, a_2<DatabaseHelper> databaseHelperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.configProviderProvider = configProviderProvider;
    this.diskCacheProvider = diskCacheProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static SixArgDiskFactory create(a_2<ApplicationContext> applicationContextProvider,
      a_2<NetworkMonitor> networkMonitorProvider, a_2<SchedulerProvider> schedulerProviderProvider,
      a_2<ConfigProvider> configProviderProvider, a_2<DiskCache> diskCacheProvider, a_2<DatabaseHelper> databaseHelperProvider) {
    return new SixArgDiskFactory(applicationContextProvider, networkMonitorProvider, schedulerProviderProvider, configProviderProvider, diskCacheProvider, databaseHelperProvider);
  }

  /**
   * Parameter order must track the SixArgDiskModel constructor: context, monitor, scheduler,
   * config, disk cache, database helper.
   */
  public static SixArgDiskModel newInstance(ApplicationContext applicationContext, NetworkMonitor networkMonitor,
      SchedulerProvider schedulerProvider, ConfigProvider configProvider, DiskCache diskCache, DatabaseHelper databaseHelper) {
    return new SixArgDiskModel(applicationContext, networkMonitor, schedulerProvider, configProvider, diskCache, databaseHelper);
  }

  @Override
  public SixArgDiskModel get() {
    // Reads all six sources on every call and returns a new model; nothing is cached in the
    // factory.
    return newInstance(applicationContextProvider.get(), networkMonitorProvider.get(), schedulerProviderProvider.get(), configProviderProvider.get(), diskCacheProvider.get(), databaseHelperProvider.get());
  }
}
