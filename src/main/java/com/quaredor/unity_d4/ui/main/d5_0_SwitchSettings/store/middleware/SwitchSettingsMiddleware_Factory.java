/*
 * Creates SwitchSettingsMiddleware from three collaborators: an ISaberService, a
 * SaberStateRepository and a DataStoreService. The factory stores one Provider for each
 * collaborator. get resolves all three and passes them to newInstance, which invokes the
 * middleware constructor. Its type matches the middleware Provider that
 * SwitchSettingsModule_ProvideSwitchSettingsStoreFactory takes.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchSettingsMiddleware_Factory implements Factory<SwitchSettingsMiddleware> {
  /**
   * The Providers are resolved only inside get, so no collaborator is obtained when the factory
   * itself is constructed.
   */
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public SwitchSettingsMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public SwitchSettingsMiddleware get() {
    // Every call builds a new middleware and resolves the Providers in constructor order: saber
    // service, state repository, then data store service. Whether the collaborators are shared
    // between calls depends on the Providers' bindings.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static SwitchSettingsMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new SwitchSettingsMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  /**
   * This static entry point bypasses the Providers when the three dependencies are already at
   * hand.
   */
  public static SwitchSettingsMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    return new SwitchSettingsMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
