/*
 * Builds OverallEQEffectsMiddleware objects from the saber service, the saber state repository and
 * the data store service. get() reads one value from each provider in that order and hands them to
 * newInstance, which calls the constructor. A new middleware is constructed on every get();
 * sharing of the underlying dependencies is left to their providers.
 */
package com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverallEQEffectsMiddleware_Factory implements Factory<OverallEQEffectsMiddleware> {
    /**
     * Provider for the saber service, passed first to the constructor.
     */
    private final Provider<ISaberService> saberServiceProvider;

    /**
     * Provider for the saber state repository, passed second.
     */
    private final Provider<SaberStateRepository> saberStateRepositoryProvider;

    /**
     * Provider for the local data store service, passed third.
     */
    private final Provider<DataStoreService> dataStoreServiceProvider;

    public OverallEQEffectsMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
            Provider<SaberStateRepository> saberStateRepositoryProvider,
            Provider<DataStoreService> dataStoreServiceProvider) {
        this.saberServiceProvider = saberServiceProvider;
        this.saberStateRepositoryProvider = saberStateRepositoryProvider;
        this.dataStoreServiceProvider = dataStoreServiceProvider;
    }

    @Override
    public OverallEQEffectsMiddleware get() {
        // Providers are read in constructor argument order; each get() pulls all three anew.
        return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
    }

    public static OverallEQEffectsMiddleware_Factory create(Provider<ISaberService> saberServiceProvider,
            Provider<SaberStateRepository> saberStateRepositoryProvider,
            Provider<DataStoreService> dataStoreServiceProvider) {
        // Static equivalent of the constructor for graph wiring.
        return new OverallEQEffectsMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
    }

    public static OverallEQEffectsMiddleware newInstance(ISaberService saberService,
            SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
        // Arguments go to the constructor unchecked, so a null from a provider reaches the
        // middleware as is.
        return new OverallEQEffectsMiddleware(saberService, saberStateRepository, dataStoreService);
    }
}
