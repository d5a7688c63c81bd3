/*
 * Creates SearchBLEMiddleware objects that combine a saber service with a remote store service.
 * get() resolves the saber provider first, then the remote store provider. It passes both results
 * unchanged to newInstance, which calls the middleware constructor.
 */
package com.calrirel.sound_fx_store.screens.search.store.middleware;

import com.galreno.remote_source.StoreService;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only the service interfaces are needed here. The concrete services come from the bindings
 * behind the providers, with one lookup each per get().
 */
public final class SearchBLEMiddleware_Factory implements Factory<SearchBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<StoreService> remoteStoreServiceProvider;

  public SearchBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<StoreService> remoteStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.remoteStoreServiceProvider = remoteStoreServiceProvider;
  }

  @Override
  public SearchBLEMiddleware get() {
    // Argument order follows newInstance: saber service first, remote store service second. The
    // two types differ, so swapping them fails to compile rather than miswiring.
    return newInstance(saberServiceProvider.get(), remoteStoreServiceProvider.get());
  }

  public static SearchBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider, Provider<StoreService> remoteStoreServiceProvider) {
    return new SearchBLEMiddleware_Factory(saberServiceProvider, remoteStoreServiceProvider);
  }

  /**
   * Takes already resolved services, so it does no provider lookups of its own.
   */
  public static SearchBLEMiddleware newInstance(ISaberService saberService,
      StoreService remoteStoreService) {
    return new SearchBLEMiddleware(saberService, remoteStoreService);
  }
}
