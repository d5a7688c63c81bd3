/*
 * Produces SettingsViewModel objects from a single provider of the settings Redux Store typed by
 * SettingsState and SettingsAction. get() asks the provider for a store and hands it to
 * newInstance, which constructs the view model, while create only wraps the provider.
 */
package com.quaredor.unity_d3.ui.main.d9_0_Settings;

import com.quaredor.unity_d3.ui.main.d9_0_Settings.store.SettingsAction;
import com.quaredor.unity_d3.ui.main.d9_0_Settings.store.SettingsState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Store<SettingsState, SettingsAction>> storeProvider;

  public SettingsViewModel_Factory(Provider<Store<SettingsState, SettingsAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SettingsViewModel get() {
    // A new view model is built on every call, but whether the store is shared depends on what the
    // provider returns.
    return newInstance(storeProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<Store<SettingsState, SettingsAction>> storeProvider) {
    return new SettingsViewModel_Factory(storeProvider);
  }

  public static SettingsViewModel newInstance(
      Store<SettingsState, SettingsAction> store) {
    return new SettingsViewModel(store);
  }
}
