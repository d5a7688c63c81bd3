/*
 * Supplies PowerOffViewModel instances to Dagger, each wrapping the power-off Store typed by
 * SwitchSettingsPowerOffState and SwitchSettingsPowerOffAction and read from the held provider.
 */
package com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff;

import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.SwitchSettingsPowerOffAction;
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.SwitchSettingsPowerOffState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerOffViewModel_Factory implements Factory<PowerOffViewModel> {
  private final Provider<Store<SwitchSettingsPowerOffState, SwitchSettingsPowerOffAction>> storeProvider;

  public PowerOffViewModel_Factory(
      Provider<Store<SwitchSettingsPowerOffState, SwitchSettingsPowerOffAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PowerOffViewModel get() {
    // No caching: every get asks the provider for a store and constructs a fresh view model.
    return newInstance(storeProvider.get());
  }

  /**
   * Only wraps the provider; nothing is fetched until get runs.
   */
  public static PowerOffViewModel_Factory create(
      Provider<Store<SwitchSettingsPowerOffState, SwitchSettingsPowerOffAction>> storeProvider) {
    return new PowerOffViewModel_Factory(storeProvider);
  }

  /**
   * Static path for callers that already hold the store and need no provider.
   */
  public static PowerOffViewModel newInstance(
      Store<SwitchSettingsPowerOffState, SwitchSettingsPowerOffAction> store) {
    return new PowerOffViewModel(store);
  }
}
