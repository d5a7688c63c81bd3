/*
 * Builds GestureControlsMiddleware from a saber service, a saber state repository and a data store
 * service, the same three dependency types the blaster-mode middleware factory takes. get()
 * resolves the providers in that order and passes the results to newInstance, which calls the
 * constructor without checks. Holding providers lets each dependency resolve on every get() rather
 * than when the factory is created.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GestureControlsMiddleware_Factory implements Factory<GestureControlsMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public GestureControlsMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public GestureControlsMiddleware get() {
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same three providers in the same order.
   */
  public static GestureControlsMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new GestureControlsMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  /**
   * Forwards arguments by position, so their order must match the GestureControlsMiddleware
   * constructor.
   */
  public static GestureControlsMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    return new GestureControlsMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
