/*
 * Creates SettingsDeleteAccountViewModel for Dagger. Each get takes a store of
 * SettingsDeleteAccountState and SettingsDeleteAccountAction from the provider and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount;

import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.SettingsDeleteAccountAction;
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.SettingsDeleteAccountState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsDeleteAccountViewModel_Factory implements Factory<SettingsDeleteAccountViewModel> {
  private final Provider<Store<SettingsDeleteAccountState, SettingsDeleteAccountAction>> storeProvider;

  public SettingsDeleteAccountViewModel_Factory(
      Provider<Store<SettingsDeleteAccountState, SettingsDeleteAccountAction>> storeProvider) {
    // Only the provider is kept, so no store is created until get is called.
    this.storeProvider = storeProvider;
  }

  @Override
  public SettingsDeleteAccountViewModel get() {
    // A new provider call is made for each view model, so view models share one store only if the
    // provider is scoped to return the same instance.
    return newInstance(storeProvider.get());
  }

  public static SettingsDeleteAccountViewModel_Factory create(
      Provider<Store<SettingsDeleteAccountState, SettingsDeleteAccountAction>> storeProvider) {
    return new SettingsDeleteAccountViewModel_Factory(storeProvider);
  }

  public static SettingsDeleteAccountViewModel newInstance(
      Store<SettingsDeleteAccountState, SettingsDeleteAccountAction> store) {
    return new SettingsDeleteAccountViewModel(store);
  }
}
