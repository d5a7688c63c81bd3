/*
 * Builds CreateNewSoundFontMiddleware objects from three dependencies: the saber service, the
 * saber state repository and the data store service. get() pulls one value from each provider, in
 * that order, and passes them to newInstance, which calls the constructor. Each call to get() runs
 * the constructor again, so the providers decide whether the dependencies are shared.
 */
package com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewSoundFontMiddleware_Factory implements Factory<CreateNewSoundFontMiddleware> {
    /**
     * Provider for the saber service; the first constructor argument.
     */
    private final Provider<ISaberService> saberServiceProvider;

    /**
     * Provider for the saber state repository; the second constructor argument.
     */
    private final Provider<SaberStateRepository> saberStateRepositoryProvider;

    /**
     * Provider for the local data store service; the third constructor argument.
     */
    private final Provider<DataStoreService> dataStoreServiceProvider;

    public CreateNewSoundFontMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
            Provider<SaberStateRepository> saberStateRepositoryProvider,
            Provider<DataStoreService> dataStoreServiceProvider) {
        this.saberServiceProvider = saberServiceProvider;
        this.saberStateRepositoryProvider = saberStateRepositoryProvider;
        this.dataStoreServiceProvider = dataStoreServiceProvider;
    }

    @Override
    public CreateNewSoundFontMiddleware get() {
        // Argument order here must match newInstance and the middleware constructor; swapping
        // providers of different types would not compile, but order still documents the contract.
        return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
    }

    public static CreateNewSoundFontMiddleware_Factory create(
            Provider<ISaberService> saberServiceProvider,
            Provider<SaberStateRepository> saberStateRepositoryProvider,
            Provider<DataStoreService> dataStoreServiceProvider) {
        // Static entry point equivalent to the constructor, used when wiring this factory into a
        // graph.
        return new CreateNewSoundFontMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
    }

    public static CreateNewSoundFontMiddleware newInstance(
            ISaberService saberService, SaberStateRepository saberStateRepository,
            DataStoreService dataStoreService) {
        // No null checks are made here; whatever the providers return is passed straight to the
        // middleware.
        return new CreateNewSoundFontMiddleware(saberService, saberStateRepository, dataStoreService);
    }
}
