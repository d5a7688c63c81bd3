/*
 * Builds SoundFXStoreMiddleware from four providers: the saber service, the remote store service,
 * the remote purchases service and the local data store service. Construction only stores the
 * providers. get resolves all four in that order and passes them to newInstance, which is the only
 * call site of the middleware constructor. Unlike the sound font middleware factory, this one
 * takes a purchases service where that one takes an audio player service.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store.store.middleware;

import com.galreno.remote_source.PurchasesService;
import com.galreno.remote_source.StoreService;
import com.quaredor.local_data_store_source.DataStoreService;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundFXStoreMiddleware_Factory implements Factory<SoundFXStoreMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<StoreService> remoteStoreServiceProvider;

  private final Provider<PurchasesService> remotePurchasesServiceProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public SoundFXStoreMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
                                        Provider<StoreService> remoteStoreServiceProvider,
                                        Provider<PurchasesService> remotePurchasesServiceProvider,
                                        Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.remoteStoreServiceProvider = remoteStoreServiceProvider;
    this.remotePurchasesServiceProvider = remotePurchasesServiceProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public SoundFXStoreMiddleware get() {
    // All four services have distinct types, so putting the providers in the wrong order here
    // would fail to compile rather than pass the wrong service.
    return newInstance(saberServiceProvider.get(), remoteStoreServiceProvider.get(), remotePurchasesServiceProvider.get(), dataStoreServiceProvider.get());
  }

  /**
   * create is a static alternative to the constructor and returns a new factory on every call.
   */
  public static SoundFXStoreMiddleware_Factory create(
          Provider<ISaberService> saberServiceProvider,
          Provider<StoreService> remoteStoreServiceProvider,
          Provider<PurchasesService> remotePurchasesServiceProvider,
          Provider<DataStoreService> dataStoreServiceProvider) {
    return new SoundFXStoreMiddleware_Factory(
            saberServiceProvider,
            remoteStoreServiceProvider,
            remotePurchasesServiceProvider,
            dataStoreServiceProvider
    );
  }

  /**
   * newInstance builds the middleware from services that are already resolved, without going
   * through providers, and returns a new middleware on each call.
   */
  public static SoundFXStoreMiddleware newInstance(
          ISaberService saberService,
          StoreService remoteStoreService,
          PurchasesService remotePurchasesService,
          DataStoreService dataStoreService) {
    return new SoundFXStoreMiddleware(
            saberService,
            remoteStoreService,
            remotePurchasesService,
            dataStoreService
    );
  }
}
