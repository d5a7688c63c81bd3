/*
 * Supplies CreateNewSoundFontViewModel: get() resolves the sound-font Store from storeProvider and
 * passes it to newInstance, which calls the view model constructor. create merely wraps the
 * provider, deferring store creation until a view model is requested.
 */
package com.quaredor.d4_sound_settings.screens.create_new_sound_font;

import com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.CreateNewSoundFontAction;
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.CreateNewSoundFontState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewSoundFontViewModel_Factory implements Factory<CreateNewSoundFontViewModel> {
  private final Provider<Store<CreateNewSoundFontState, CreateNewSoundFontAction>> storeProvider;

  public CreateNewSoundFontViewModel_Factory(
      Provider<Store<CreateNewSoundFontState, CreateNewSoundFontAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public CreateNewSoundFontViewModel get() {
    // Every call fetches the store anew and builds a fresh view model; store sharing depends on
    // the provider's scope.
    return newInstance(storeProvider.get());
  }

  public static CreateNewSoundFontViewModel_Factory create(
      Provider<Store<CreateNewSoundFontState, CreateNewSoundFontAction>> storeProvider) {
    return new CreateNewSoundFontViewModel_Factory(storeProvider);
  }

  public static CreateNewSoundFontViewModel newInstance(
      Store<CreateNewSoundFontState, CreateNewSoundFontAction> store) {
    // Static entry for callers that already have a store instance.
    return new CreateNewSoundFontViewModel(store);
  }
}
