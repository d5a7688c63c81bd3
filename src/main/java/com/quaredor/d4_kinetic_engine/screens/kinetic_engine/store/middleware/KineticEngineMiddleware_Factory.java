/*
 * Constructs KineticEngineMiddleware from a saber service, a saber state repository and a data
 * store service, each supplied through a Provider. get() resolves the three at call time and
 * forwards them to newInstance, which calls the constructor. create only captures the providers.
 */
package com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KineticEngineMiddleware_Factory implements Factory<KineticEngineMiddleware> {
  /**
   * The providers are stored as given; no dependency is fetched until get() runs.
   */
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public KineticEngineMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public KineticEngineMiddleware get() {
    // Dependencies are resolved in the constructor's parameter order, and each call produces a
    // distinct middleware object.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static KineticEngineMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new KineticEngineMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  public static KineticEngineMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    // Lets callers holding concrete dependencies build the middleware without going through
    // providers.
    return new KineticEngineMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
