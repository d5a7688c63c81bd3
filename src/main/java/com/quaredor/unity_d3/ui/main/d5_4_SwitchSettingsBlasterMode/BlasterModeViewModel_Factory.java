/*
 * Creates BlasterModeViewModel instances by taking a Store for blaster-mode state and actions from
 * a Provider and passing it to the constructor. get() fetches the store and then delegates to
 * newInstance. create() wraps the provider without fetching anything, so no Store is built until
 * get() runs.
 */
package com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode;

import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.SwitchSettingsBlasterModeAction;
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.SwitchSettingsBlasterModeState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlasterModeViewModel_Factory implements Factory<BlasterModeViewModel> {
  private final Provider<Store<SwitchSettingsBlasterModeState, SwitchSettingsBlasterModeAction>> storeProvider;

  public BlasterModeViewModel_Factory(
      Provider<Store<SwitchSettingsBlasterModeState, SwitchSettingsBlasterModeAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public BlasterModeViewModel get() {
    // Each call constructs a new view model; only the Store may be shared, depending on how its
    // provider is bound.
    return newInstance(storeProvider.get());
  }

  public static BlasterModeViewModel_Factory create(
      Provider<Store<SwitchSettingsBlasterModeState, SwitchSettingsBlasterModeAction>> storeProvider) {
    return new BlasterModeViewModel_Factory(storeProvider);
  }

  public static BlasterModeViewModel newInstance(
      Store<SwitchSettingsBlasterModeState, SwitchSettingsBlasterModeAction> store) {
    return new BlasterModeViewModel(store);
  }
}
