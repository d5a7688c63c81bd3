/*
 * Builds ConnectSaberMiddleware from five dependencies: the saber service, device hardware
 * service, saber state repository, data store service and file access service. The constructor and
 * create() only keep the five providers, and nothing is fetched until get() runs. get() then
 * fetches from each provider in the order of the constructor parameters and passes the results to
 * newInstance. newInstance is the one place in this class that calls the middleware constructor.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.FileAccessService;
import com.calrirel.ble_saber_source.ISaberService;
import com.calrirel.device_hardware_source.DeviceHardwareService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectSaberMiddleware_Factory implements Factory<ConnectSaberMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<DeviceHardwareService> deviceHardwareServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  private final Provider<FileAccessService> fileAccessServiceProvider;

  public ConnectSaberMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<DeviceHardwareService> deviceHardwareServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider,
      Provider<FileAccessService> fileAccessServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.deviceHardwareServiceProvider = deviceHardwareServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
    this.fileAccessServiceProvider = fileAccessServiceProvider;
  }

  @Override
  public ConnectSaberMiddleware get() {
    // Every provider is asked on every call, so two get() calls build two middleware objects, each
    // holding whatever instances the providers return at that moment. The results are not checked
    // for null here.
    return newInstance(saberServiceProvider.get(), deviceHardwareServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get(), fileAccessServiceProvider.get());
  }

  public static ConnectSaberMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<DeviceHardwareService> deviceHardwareServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider,
      Provider<FileAccessService> fileAccessServiceProvider) {
    return new ConnectSaberMiddleware_Factory(saberServiceProvider, deviceHardwareServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider, fileAccessServiceProvider);
  }

  /**
   * Lets callers build the middleware from instances they already hold, without going through any
   * providers.
   */
  public static ConnectSaberMiddleware newInstance(ISaberService saberService,
      DeviceHardwareService deviceHardwareService, SaberStateRepository saberStateRepository,
      DataStoreService dataStoreService, FileAccessService fileAccessService) {
    return new ConnectSaberMiddleware(saberService, deviceHardwareService, saberStateRepository, dataStoreService, fileAccessService);
  }
}
