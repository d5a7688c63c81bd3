/*
 * Builds a SwitchSensitivityViewModel from a redux Store typed by the screen's state and action
 * classes. The store provider is captured by the constructor or create, then resolved inside get,
 * and newInstance lets callers pass an already built store directly.
 */
package com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity;

import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.SwitchSettingsSwitchSensitivityAction;
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.SwitchSettingsSwitchSensitivityState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchSensitivityViewModel_Factory implements Factory<SwitchSensitivityViewModel> {
  private final Provider<Store<SwitchSettingsSwitchSensitivityState, SwitchSettingsSwitchSensitivityAction>> storeProvider;

  public SwitchSensitivityViewModel_Factory(
      Provider<Store<SwitchSettingsSwitchSensitivityState, SwitchSettingsSwitchSensitivityAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SwitchSensitivityViewModel get() {
    // The store is fetched at this point, not at construction, so each get asks the provider
    // again. Whether that yields a shared or a new store depends on the provider's scope.
    return newInstance(storeProvider.get());
  }

  public static SwitchSensitivityViewModel_Factory create(
      Provider<Store<SwitchSettingsSwitchSensitivityState, SwitchSettingsSwitchSensitivityAction>> storeProvider) {
    return new SwitchSensitivityViewModel_Factory(storeProvider);
  }

  public static SwitchSensitivityViewModel newInstance(
      Store<SwitchSettingsSwitchSensitivityState, SwitchSettingsSwitchSensitivityAction> store) {
    return new SwitchSensitivityViewModel(store);
  }
}
