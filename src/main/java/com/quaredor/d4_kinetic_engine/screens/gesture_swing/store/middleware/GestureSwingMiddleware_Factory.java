/*
 * Constructs GestureSwingMiddleware objects from a saber service, a saber-state repository and a
 * data store service. get resolves the three providers in constructor order and passes them to
 * newInstance, which always calls the constructor, so each get gives a new middleware; create just
 * wraps the providers.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GestureSwingMiddleware_Factory implements Factory<GestureSwingMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  /**
   * All three providers are held unresolved until get, so each dependency's scope is applied at
   * that point.
   */
  public GestureSwingMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public GestureSwingMiddleware get() {
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static GestureSwingMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new GestureSwingMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  public static GestureSwingMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    // Parameter order matches the middleware constructor, so a reorder on either side must be made
    // on both together.
    return new GestureSwingMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
