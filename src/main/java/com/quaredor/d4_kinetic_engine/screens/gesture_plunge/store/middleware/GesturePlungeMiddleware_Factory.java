/*
 * Builds GesturePlungeMiddleware objects for injection from three providers: a saber service, a
 * saber state repository and a data store service. get() asks each provider for an instance in
 * that order and passes them to newInstance, which only calls the constructor. create wraps the
 * providers without resolving any of them, so nothing is fetched until get() runs.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GesturePlungeMiddleware_Factory implements Factory<GesturePlungeMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public GesturePlungeMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public GesturePlungeMiddleware get() {
    // Each get() calls all three providers again, so whether the dependencies are shared or fresh
    // depends on how those providers are scoped, not on this class.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static GesturePlungeMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new GesturePlungeMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  /**
   * Builds the middleware directly when the three dependencies are already resolved; the argument
   * order matches the constructor.
   */
  public static GesturePlungeMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    return new GesturePlungeMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
