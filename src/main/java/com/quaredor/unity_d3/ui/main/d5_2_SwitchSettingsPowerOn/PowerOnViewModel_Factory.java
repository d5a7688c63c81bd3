/*
 * Supplies PowerOnViewModel instances to Dagger, each built around the power-on Store read from
 * the held provider and typed by SwitchSettingsPowerOnState and SwitchSettingsPowerOnAction.
 */
package com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn;

import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.SwitchSettingsPowerOnAction;
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.SwitchSettingsPowerOnState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerOnViewModel_Factory implements Factory<PowerOnViewModel> {
  private final Provider<Store<SwitchSettingsPowerOnState, SwitchSettingsPowerOnAction>> storeProvider;

  public PowerOnViewModel_Factory(
      Provider<Store<SwitchSettingsPowerOnState, SwitchSettingsPowerOnAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PowerOnViewModel get() {
    // Each call asks the provider again and builds a new view model; no instance is cached here.
    return newInstance(storeProvider.get());
  }

  public static PowerOnViewModel_Factory create(
      Provider<Store<SwitchSettingsPowerOnState, SwitchSettingsPowerOnAction>> storeProvider) {
    return new PowerOnViewModel_Factory(storeProvider);
  }

  /**
   * Static entry that skips any provider, for callers that already hold the store.
   */
  public static PowerOnViewModel newInstance(
      Store<SwitchSettingsPowerOnState, SwitchSettingsPowerOnAction> store) {
    return new PowerOnViewModel(store);
  }
}
