/*
 * Constructs DashboardBLEMiddleware from three dependencies, each held as a Provider: a saber
 * service, a saber state repository and a data store service. get() resolves all three and hands
 * them to newInstance, which calls the middleware constructor. create() is a static way to build
 * the factory from the same providers.
 */
package com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardBLEMiddleware_Factory implements Factory<DashboardBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public DashboardBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public DashboardBLEMiddleware get() {
    // The providers are resolved left to right in constructor order: saber service, then state
    // repository, then data store service. The constructor only stores them, so none is resolved
    // until get() is called.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static DashboardBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new DashboardBLEMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  public static DashboardBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    return new DashboardBLEMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
