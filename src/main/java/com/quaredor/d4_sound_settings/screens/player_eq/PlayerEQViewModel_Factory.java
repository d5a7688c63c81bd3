/*
 * Creates PlayerEQViewModel instances from a store of PlayerEQState and PlayerEQAction plus a
 * SavedStateHandle. get() pulls one of each from its provider and passes them to newInstance,
 * which calls the view model constructor with the store first and the handle second.
 */
package com.quaredor.d4_sound_settings.screens.player_eq;

import androidx.lifecycle.SavedStateHandle;

import com.quaredor.d4_sound_settings.screens.player_eq.store.PlayerEQAction;
import com.quaredor.d4_sound_settings.screens.player_eq.store.PlayerEQState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerEQViewModel_Factory implements Factory<PlayerEQViewModel> {
    private final Provider<Store<PlayerEQState, PlayerEQAction>> storeProvider;

    /**
     * SavedStateHandle provider; the handle is the AndroidX object carrying saved state and
     * arguments for this view model.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public PlayerEQViewModel_Factory(
            Provider<Store<PlayerEQState, PlayerEQAction>> storeProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.storeProvider = storeProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public PlayerEQViewModel get() {
        // The store is resolved before the handle; both are fetched fresh from their providers on
        // each call.
        return newInstance(storeProvider.get(), savedStateHandleProvider.get());
    }

    public static PlayerEQViewModel_Factory create(
            Provider<Store<PlayerEQState, PlayerEQAction>> storeProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new PlayerEQViewModel_Factory(storeProvider, savedStateHandleProvider);
    }

    public static PlayerEQViewModel newInstance(Store<PlayerEQState, PlayerEQAction> store,
            SavedStateHandle savedStateHandle) {
        // Constructor order is store then handle; newInstance keeps that order so callers with
        // both objects can skip the providers.
        return new PlayerEQViewModel(store, savedStateHandle);
    }
}
