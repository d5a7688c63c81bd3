/*
 * Builds SettingsInfoBLEMiddleware objects from three dependencies: the saber service, the saber
 * state repository and the local data store service. Each get reads all three providers in that
 * order and passes the results to newInstance, which calls the constructor with the same argument
 * order. create wraps the three providers into a factory, and newInstance serves callers that hold
 * the dependencies already.
 */
package com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsInfoBLEMiddleware_Factory implements Factory<SettingsInfoBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  /**
   * Of the two middleware factories shown here, only this one also supplies a DataStoreService.
   */
  private final Provider<DataStoreService> dataStoreServiceProvider;

  public SettingsInfoBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public SettingsInfoBLEMiddleware get() {
    // All three providers are queried on every call, even when a provider hands back a shared
    // object, and the middleware itself is always newly constructed.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static SettingsInfoBLEMiddleware_Factory create(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new SettingsInfoBLEMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  /**
   * Calls the constructor directly with no checks of its own, so any null argument is passed
   * through unchanged.
   */
  public static SettingsInfoBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    return new SettingsInfoBLEMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
