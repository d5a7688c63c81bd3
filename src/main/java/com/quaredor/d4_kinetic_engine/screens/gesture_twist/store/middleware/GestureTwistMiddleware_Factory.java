/*
 * Creates GestureTwistMiddleware objects from three providers: a saber service, a saber state
 * repository and a data store service. get() resolves all three when it is called and hands them
 * to newInstance, which runs the middleware constructor. create only stores the providers.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GestureTwistMiddleware_Factory implements Factory<GestureTwistMiddleware> {
  /**
   * Providers are kept unresolved; building the factory fetches none of these dependencies.
   */
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public GestureTwistMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public GestureTwistMiddleware get() {
    // Arguments are resolved in constructor order, and a new middleware is built on every call
    // with no caching here.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static GestureTwistMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new GestureTwistMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  public static GestureTwistMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    // Direct path for callers that already hold the three dependencies, skipping the providers.
    return new GestureTwistMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
