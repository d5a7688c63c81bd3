/*
 * Builds GestureForcePullMiddleware instances for a Dagger graph from three dependencies: a saber
 * service, a saber state repository and a data store service. Each dependency is kept as a
 * Provider, and get() resolves all three at call time before handing them to newInstance.
 * newInstance calls the middleware constructor. create() wraps the providers in a new factory, and
 * newInstance also lets callers that already hold the three objects build a middleware without
 * one.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GestureForcePullMiddleware_Factory implements Factory<GestureForcePullMiddleware> {
  // The three providers are stored unresolved, so none of the services is created until get() is
  // called.
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public GestureForcePullMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public GestureForcePullMiddleware get() {
    // Each call resolves the providers in constructor parameter order and runs the constructor
    // again, so every get() returns a new middleware even if the services themselves are shared.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static GestureForcePullMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new GestureForcePullMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  public static GestureForcePullMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    return new GestureForcePullMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
