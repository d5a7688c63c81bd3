/*
 * Builds GestureSpinMiddleware for Dagger from a saber service, a saber state repository and a
 * data store service, each held as a provider. get() resolves all three and forwards them to
 * newInstance, which invokes the constructor. create() only keeps the providers, leaving
 * resolution until get() runs.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GestureSpinMiddleware_Factory implements Factory<GestureSpinMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public GestureSpinMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public GestureSpinMiddleware get() {
    // All three providers are read on every call, in the constructor's parameter order. An
    // exception from any of them ends the call before the middleware is built.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static GestureSpinMiddleware_Factory create(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new GestureSpinMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  /**
   * Lets callers that already hold the three instances skip the providers.
   */
  public static GestureSpinMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    return new GestureSpinMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
