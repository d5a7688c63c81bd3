/*
 * Builds BlasterModeMiddleware from three dependencies: a saber service, a saber state repository
 * and a data store service. get() resolves the providers in the order saber service, state
 * repository, data store, then passes the three values to newInstance, which calls the constructor
 * directly. The providers are kept for the factory's lifetime and queried again on every get(), so
 * instance sharing is decided by their bindings, not here.
 */
package com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlasterModeMiddleware_Factory implements Factory<BlasterModeMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  /**
   * Keeps providers rather than values, so no dependency is resolved until get() runs.
   */
  public BlasterModeMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public BlasterModeMiddleware get() {
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static BlasterModeMiddleware_Factory create(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new BlasterModeMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  /**
   * Forwards arguments by position, so their order must match the BlasterModeMiddleware
   * constructor; no null check is made here.
   */
  public static BlasterModeMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    return new BlasterModeMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
