/*
 * Creates SoundSettingsViewModel objects for Dagger from a single provider of the sound settings
 * Store. get() resolves the Store and passes it to newInstance, which calls the ViewModel
 * constructor, and create() wraps the provider in a new factory.
 */
package com.quaredor.d4_sound_settings.screens.sound_settings;

import com.quaredor.d4_sound_settings.screens.sound_settings.store.SoundSettingsAction;
import com.quaredor.d4_sound_settings.screens.sound_settings.store.SoundSettingsState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundSettingsViewModel_Factory implements Factory<SoundSettingsViewModel> {
  private final Provider<Store<SoundSettingsState, SoundSettingsAction>> storeProvider;

  public SoundSettingsViewModel_Factory(
      Provider<Store<SoundSettingsState, SoundSettingsAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SoundSettingsViewModel get() {
    // No ViewModel is cached, so each call yields a new one over whatever Store the provider
    // returns at that moment.
    return newInstance(storeProvider.get());
  }

  public static SoundSettingsViewModel_Factory create(
      Provider<Store<SoundSettingsState, SoundSettingsAction>> storeProvider) {
    return new SoundSettingsViewModel_Factory(storeProvider);
  }

  public static SoundSettingsViewModel newInstance(
      Store<SoundSettingsState, SoundSettingsAction> store) {
    return new SoundSettingsViewModel(store);
  }
}
