/*
 * Creates SettingsBLEMiddleware for Dagger from four injected dependencies: a saber service, a
 * saber state repository and two DataStoreService providers. get resolves each provider in
 * constructor order and passes the values to newInstance, which calls the constructor directly.
 */
package com.quaredor.unity_d4.ui.main.d9_0_Settings.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsBLEMiddleware_Factory implements Factory<SettingsBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  /**
   * This provider and the next share the type DataStoreService and are told apart only by
   * position. Swapping the third and fourth arguments in create, the constructor or newInstance
   * would still compile but would hand the middleware the wrong store.
   */
  private final Provider<DataStoreService> dataStoreServiceProvider;

  private final Provider<DataStoreService> localDataStoreServiceProvider;

  public SettingsBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider,
      Provider<DataStoreService> localDataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
    this.localDataStoreServiceProvider = localDataStoreServiceProvider;
  }

  @Override
  public SettingsBLEMiddleware get() {
    // The providers are asked in argument order each time get runs. Each call builds a new
    // middleware, though the dependencies passed in may be shared objects if the providers return
    // them.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get(), localDataStoreServiceProvider.get());
  }

  public static SettingsBLEMiddleware_Factory create(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider,
      Provider<DataStoreService> localDataStoreServiceProvider) {
    return new SettingsBLEMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider, localDataStoreServiceProvider);
  }

  public static SettingsBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService,
      DataStoreService localDataStoreService) {
    return new SettingsBLEMiddleware(saberService, saberStateRepository, dataStoreService, localDataStoreService);
  }
}
