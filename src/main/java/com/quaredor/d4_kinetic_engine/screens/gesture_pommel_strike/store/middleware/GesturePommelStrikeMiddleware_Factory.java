/*
 * Builds GesturePommelStrikeMiddleware for Dagger from three dependencies: a saber service, a
 * saber state repository and a data store service. The factory holds one provider per dependency.
 * get() pulls a value from each provider and passes them through newInstance, which calls the
 * constructor directly. create() only stores the providers, so no dependency is resolved until
 * get() runs.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GesturePommelStrikeMiddleware_Factory implements Factory<GesturePommelStrikeMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public GesturePommelStrikeMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public GesturePommelStrikeMiddleware get() {
    // The providers are read in constructor argument order on every call. If any provider throws,
    // the exception ends the call before the middleware exists.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static GesturePommelStrikeMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new GesturePommelStrikeMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  /**
   * Usable without providers when the caller already holds the three instances.
   */
  public static GesturePommelStrikeMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    return new GesturePommelStrikeMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
