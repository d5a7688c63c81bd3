/*
 * Builds SoundFontBLEMiddleware objects for the Dagger graph from four providers: the saber
 * service, the remote store service, the audio player service and the local data store service.
 * The constructor and create only store the providers, and no service is fetched until get runs.
 * get pulls one value from each provider in a fixed order and hands them to newInstance.
 * newInstance is the only place that calls the middleware constructor, so if that constructor's
 * parameters change, its argument list and get must change with it.
 */
package com.calrirel.sound_fx_store.screens.sound_font.store.middleware;

import com.galreno.remote_source.StoreService;
import com.quaredor.audio_player.AudioPlayerService;
import com.quaredor.local_data_store_source.DataStoreService;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundFontBLEMiddleware_Factory implements Factory<SoundFontBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<StoreService> storeServiceProvider;

  private final Provider<AudioPlayerService> audioPlayerServiceProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public SoundFontBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<StoreService> storeServiceProvider,
      Provider<AudioPlayerService> audioPlayerServiceProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.audioPlayerServiceProvider = audioPlayerServiceProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public SoundFontBLEMiddleware get() {
    // get asks every provider again on each call. Whether the four services are shared or new on
    // each call therefore depends on how those providers are scoped, not on this class.
    return newInstance(saberServiceProvider.get(), storeServiceProvider.get(), audioPlayerServiceProvider.get(), dataStoreServiceProvider.get());
  }

  public static SoundFontBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider, Provider<StoreService> storeServiceProvider,
      Provider<AudioPlayerService> audioPlayerServiceProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new SoundFontBLEMiddleware_Factory(saberServiceProvider, storeServiceProvider, audioPlayerServiceProvider, dataStoreServiceProvider);
  }

  public static SoundFontBLEMiddleware newInstance(ISaberService saberService,
      StoreService storeService, AudioPlayerService audioPlayerService,
      DataStoreService dataStoreService) {
    return new SoundFontBLEMiddleware(saberService, storeService, audioPlayerService, dataStoreService);
  }
}
