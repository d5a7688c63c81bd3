/*
 * Supplies SettingsInfoViewModel instances to Dagger from a provider of the screen's redux Store,
 * typed by SettingsInfoState and SettingsInfoAction. get pulls a store and hands it to
 * newInstance, which calls the view model's constructor.
 */
package com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo;

import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoAction;
import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsInfoViewModel_Factory implements Factory<SettingsInfoViewModel> {
  private final Provider<Store<SettingsInfoState, SettingsInfoAction>> storeProvider;

  public SettingsInfoViewModel_Factory(
      Provider<Store<SettingsInfoState, SettingsInfoAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SettingsInfoViewModel get() {
    // A new view model is built on every call; only the store may be shared, depending on how its
    // provider is scoped.
    return newInstance(storeProvider.get());
  }

  public static SettingsInfoViewModel_Factory create(
      Provider<Store<SettingsInfoState, SettingsInfoAction>> storeProvider) {
    return new SettingsInfoViewModel_Factory(storeProvider);
  }

  public static SettingsInfoViewModel newInstance(
      Store<SettingsInfoState, SettingsInfoAction> store) {
    return new SettingsInfoViewModel(store);
  }
}
