/*
 * Builds SettingsViewModel instances for Dagger. get asks the store provider for a Store and
 * passes it to newInstance, so every call to get resolves the provider again and wraps whatever
 * store it returns in a new view model.
 */
package com.quaredor.unity_d4.ui.main.d9_0_Settings;

import com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsAction;
import com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsState;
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
    return newInstance(storeProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<Store<SettingsState, SettingsAction>> storeProvider) {
    return new SettingsViewModel_Factory(storeProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a store; get also ends
   * here.
   */
  public static SettingsViewModel newInstance(Store<SettingsState, SettingsAction> store) {
    return new SettingsViewModel(store);
  }
}
