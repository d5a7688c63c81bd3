/*
 * Creates GestureStabMiddleware objects from three dependencies: a saber service, a saber-state
 * repository and a data store service. get resolves each provider in constructor order and passes
 * the results to newInstance, which calls the constructor directly, and create wraps the providers
 * in a factory. Nothing is cached here, so every get yields a new middleware.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GestureStabMiddleware_Factory implements Factory<GestureStabMiddleware> {
  /**
   * Providers rather than instances are kept so each dependency is resolved only at get time,
   * under its own scope.
   */
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public GestureStabMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public GestureStabMiddleware get() {
    // Argument order must match the middleware constructor: service, then repository, then data
    // store.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static GestureStabMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new GestureStabMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  public static GestureStabMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    return new GestureStabMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
