/*
 * Builds SaberChangesMiddleware from three dependencies: a saber service, a SaberStateRepository
 * and a DataStoreService, each taken from its own provider. The factory holds only providers, so
 * nothing is resolved until get() runs. newInstance lets callers with the objects already in hand
 * build the middleware directly. Its argument order matches the middleware constructor: service,
 * then repository, then data store.
 */
package com.quaredor.d4_changes.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaberChangesMiddleware_Factory implements Factory<SaberChangesMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public SaberChangesMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public SaberChangesMiddleware get() {
    // All three providers are read on every call, in constructor order. A new middleware is made
    // each time, while whether its dependencies are shared depends on each provider's binding.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static SaberChangesMiddleware_Factory create(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new SaberChangesMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  public static SaberChangesMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    return new SaberChangesMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
