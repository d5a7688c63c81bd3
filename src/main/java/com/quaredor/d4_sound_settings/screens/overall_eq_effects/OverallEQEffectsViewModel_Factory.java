/*
 * Creates OverallEQEffectsViewModel instances from a store of OverallEQEffectsState and
 * OverallEQEffectsAction. get() asks the store provider for a store and passes it to newInstance,
 * which runs the view model constructor.
 */
package com.quaredor.d4_sound_settings.screens.overall_eq_effects;

import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.OverallEQEffectsAction;
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.OverallEQEffectsState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverallEQEffectsViewModel_Factory implements Factory<OverallEQEffectsViewModel> {
    /**
     * The store is the view model's only dependency; it is fetched per get(), not at construction.
     */
    private final Provider<Store<OverallEQEffectsState, OverallEQEffectsAction>> storeProvider;

    public OverallEQEffectsViewModel_Factory(
            Provider<Store<OverallEQEffectsState, OverallEQEffectsAction>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public OverallEQEffectsViewModel get() {
        // One store lookup per view model; whether two view models share a store depends on the
        // provider.
        return newInstance(storeProvider.get());
    }

    public static OverallEQEffectsViewModel_Factory create(
            Provider<Store<OverallEQEffectsState, OverallEQEffectsAction>> storeProvider) {
        return new OverallEQEffectsViewModel_Factory(storeProvider);
    }

    public static OverallEQEffectsViewModel newInstance(
            Store<OverallEQEffectsState, OverallEQEffectsAction> store) {
        // Direct constructor call, also usable by code that already holds a store.
        return new OverallEQEffectsViewModel(store);
    }
}
