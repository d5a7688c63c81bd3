package com.calrirel.sound_fx_store.screens.search.store.middleware;

import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only the service interface is needed here. The concrete service comes from the binding behind
 * the provider, with one lookup per get().
 */
public final class SearchBLEMiddleware_Factory implements Factory<SearchBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  public SearchBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
  }

  @Override
  public SearchBLEMiddleware get() {
    return newInstance(saberServiceProvider.get());
  }

  public static SearchBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider) {
    return new SearchBLEMiddleware_Factory(saberServiceProvider);
  }

  public static SearchBLEMiddleware newInstance(ISaberService saberService) {
    return new SearchBLEMiddleware(saberService);
  }
}
