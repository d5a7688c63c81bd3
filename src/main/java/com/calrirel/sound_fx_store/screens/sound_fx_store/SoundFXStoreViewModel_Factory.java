/*
 * Supplies SoundFXStoreViewModel to Dagger. It takes the redux Store for the sound FX store
 * screen's state and action types from a provider and passes it to the view model's constructor.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.SoundFXStoreAction;
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.SoundFXStoreState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundFXStoreViewModel_Factory implements Factory<SoundFXStoreViewModel> {
  private final Provider<Store<SoundFXStoreState, SoundFXStoreAction>> storeProvider;

  public SoundFXStoreViewModel_Factory(
      Provider<Store<SoundFXStoreState, SoundFXStoreAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SoundFXStoreViewModel get() {
    // The store is fetched again on each get. Each new view model gets whatever instance the
    // provider yields at that moment, so whether view models share a store depends on the
    // provider's scope.
    return newInstance(storeProvider.get());
  }

  public static SoundFXStoreViewModel_Factory create(
      Provider<Store<SoundFXStoreState, SoundFXStoreAction>> storeProvider) {
    return new SoundFXStoreViewModel_Factory(storeProvider);
  }

  public static SoundFXStoreViewModel newInstance(
      Store<SoundFXStoreState, SoundFXStoreAction> store) {
    return new SoundFXStoreViewModel(store);
  }
}
