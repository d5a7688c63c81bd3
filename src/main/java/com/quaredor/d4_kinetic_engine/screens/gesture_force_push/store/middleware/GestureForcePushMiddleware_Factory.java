/*
 * Builds GestureForcePushMiddleware instances for a Dagger graph from a saber service, a saber
 * state repository and a data store service. The factory stores one Provider per dependency. get()
 * resolves them at call time and feeds them to newInstance, which calls the middleware
 * constructor. create() wraps the three providers in a new factory. newInstance serves callers
 * that already hold the services and want a middleware without going through a factory.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GestureForcePushMiddleware_Factory implements Factory<GestureForcePushMiddleware> {
  // None of the three services is created here; each is obtained only when get() asks its
  // provider.
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public GestureForcePushMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public GestureForcePushMiddleware get() {
    // Providers are resolved in constructor parameter order, and a new middleware is constructed
    // on every call even when the services returned are shared.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static GestureForcePushMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new GestureForcePushMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  public static GestureForcePushMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    return new GestureForcePushMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
