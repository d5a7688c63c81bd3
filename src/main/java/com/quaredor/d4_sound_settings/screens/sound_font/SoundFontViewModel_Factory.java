/*
 * Creates SoundFontViewModel objects for Dagger from a provider of the sound font Store and a
 * provider of a SavedStateHandle. get() resolves the Store first and then the handle, and passes
 * both to newInstance, which calls the ViewModel constructor. create() wraps the two providers in
 * a new factory.
 */
package com.quaredor.d4_sound_settings.screens.sound_font;

import androidx.lifecycle.SavedStateHandle;

import com.quaredor.d4_sound_settings.screens.sound_font.store.SoundFontAction;
import com.quaredor.d4_sound_settings.screens.sound_font.store.SoundFontState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundFontViewModel_Factory implements Factory<SoundFontViewModel> {
  private final Provider<Store<SoundFontState, SoundFontAction>> storeProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SoundFontViewModel_Factory(
      Provider<Store<SoundFontState, SoundFontAction>> storeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SoundFontViewModel get() {
    // Nothing is cached, so every call yields a new ViewModel built from what both providers
    // return at that moment.
    return newInstance(storeProvider.get(), savedStateHandleProvider.get());
  }

  public static SoundFontViewModel_Factory create(
      Provider<Store<SoundFontState, SoundFontAction>> storeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SoundFontViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  public static SoundFontViewModel newInstance(Store<SoundFontState, SoundFontAction> store,
      SavedStateHandle savedStateHandle) {
    // The parameter order must match the SoundFontViewModel constructor: Store first, then
    // SavedStateHandle.
    return new SoundFontViewModel(store, savedStateHandle);
  }
}
