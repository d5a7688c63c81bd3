/*
 * Supplies PlayerEQMiddleware objects to Dagger from three providers: a saber service, a saber
 * state repository and a data store service. get() resolves all three providers in that order and
 * passes the results to the static newInstance, which calls the middleware constructor directly.
 * create() is the static entry point that wraps given providers in a new factory.
 */
package com.quaredor.d4_sound_settings.screens.player_eq.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerEQMiddleware_Factory implements Factory<PlayerEQMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public PlayerEQMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public PlayerEQMiddleware get() {
    // Nothing is cached here, so each call builds a new middleware from whatever the three
    // providers return at that moment.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static PlayerEQMiddleware_Factory create(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new PlayerEQMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  /**
   * The argument order must match the PlayerEQMiddleware constructor; callers that already hold
   * the three dependencies can use this without a factory.
   */
  public static PlayerEQMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    return new PlayerEQMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
