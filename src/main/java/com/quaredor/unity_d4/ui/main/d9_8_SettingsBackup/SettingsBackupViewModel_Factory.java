/*
 * Supplies SettingsBackupViewModel instances to Dagger from a provider of the backup screen's
 * redux Store, typed by SettingsBackupState and SettingsBackupAction. get pulls a store and passes
 * it to newInstance, and create wraps a provider into a factory.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup;

import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupAction;
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsBackupViewModel_Factory implements Factory<SettingsBackupViewModel> {
  private final Provider<Store<SettingsBackupState, SettingsBackupAction>> storeProvider;

  public SettingsBackupViewModel_Factory(
      Provider<Store<SettingsBackupState, SettingsBackupAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SettingsBackupViewModel get() {
    // A new view model is built on every call. Only the store may be shared between view models,
    // depending on how its provider is scoped.
    return newInstance(storeProvider.get());
  }

  public static SettingsBackupViewModel_Factory create(
      Provider<Store<SettingsBackupState, SettingsBackupAction>> storeProvider) {
    return new SettingsBackupViewModel_Factory(storeProvider);
  }

  public static SettingsBackupViewModel newInstance(
      Store<SettingsBackupState, SettingsBackupAction> store) {
    return new SettingsBackupViewModel(store);
  }
}
