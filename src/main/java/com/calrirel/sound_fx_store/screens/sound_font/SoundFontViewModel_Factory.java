/*
 * Builds SoundFontViewModel instances from a sound-font redux store and a SavedStateHandle. Both
 * come from providers at get() time, store first, and go unchanged to newInstance, which calls the
 * constructor.
 */
package com.calrirel.sound_fx_store.screens.sound_font;

import androidx.lifecycle.SavedStateHandle;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.sound_font.store.SoundFontAction;
import com.calrirel.sound_fx_store.screens.sound_font.store.SoundFontState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundFontViewModel_Factory implements Factory<SoundFontViewModel> {
  private final Provider<Store<SoundFontState, SoundFontAction>> storeProvider;

  /**
   * The handle is read per request, so each view model gets whatever handle the binding supplies
   * at the moment get() runs.
   */
  private final Provider<SavedStateHandle> handleProvider;

  public SoundFontViewModel_Factory(Provider<Store<SoundFontState, SoundFontAction>> storeProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.storeProvider = storeProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public SoundFontViewModel get() {
    return newInstance(storeProvider.get(), handleProvider.get());
  }

  public static SoundFontViewModel_Factory create(
      Provider<Store<SoundFontState, SoundFontAction>> storeProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new SoundFontViewModel_Factory(storeProvider, handleProvider);
  }

  /**
   * Direct construction path for callers that already hold a store and a handle.
   */
  public static SoundFontViewModel newInstance(Store<SoundFontState, SoundFontAction> store,
      SavedStateHandle handle) {
    return new SoundFontViewModel(store, handle);
  }
}
