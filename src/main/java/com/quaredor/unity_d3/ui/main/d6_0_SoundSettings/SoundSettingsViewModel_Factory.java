/*
 * Produces SoundSettingsViewModel instances from a Store of sound settings state and actions.
 * get() pulls the Store from its provider and passes it to newInstance, which calls the
 * constructor. create() only wraps the provider, so nothing is resolved until get() is called.
 */
package com.quaredor.unity_d3.ui.main.d6_0_SoundSettings;

import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsAction;
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsState;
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
    // A fresh view model results from every call; the Store behind it may be shared, depending on
    // the provider's binding.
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
