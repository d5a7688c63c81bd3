/*
 * Supplies SoundFontMiddleware objects to Dagger from three providers: a saber service, a saber
 * state repository and a data store service. get() resolves all three providers in that order and
 * passes the results to the static newInstance, which calls the middleware constructor directly.
 * create() is the static entry point that wraps given providers in a new factory.
 */
package com.quaredor.d4_sound_settings.screens.sound_font.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundFontMiddleware_Factory implements Factory<SoundFontMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public SoundFontMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public SoundFontMiddleware get() {
    // Nothing is cached here, so each call builds a new middleware from whatever the three
    // providers return at that moment.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static SoundFontMiddleware_Factory create(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new SoundFontMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  /**
   * The argument order must match the SoundFontMiddleware constructor; callers that already hold
   * the three dependencies can use this without a factory.
   */
  public static SoundFontMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    return new SoundFontMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
