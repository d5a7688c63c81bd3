/*
 * Builds SwitchSettingsViewModel from a Store of SwitchSettingsState and SwitchSettingsAction. The
 * factory holds a Provider for the store. Each get call takes a store from that Provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings;

import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsAction;
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchSettingsViewModel_Factory implements Factory<SwitchSettingsViewModel> {
  /**
   * The factory holds a Provider rather than a store, so a store is fetched only when a ViewModel
   * is requested. Whether repeated calls share one store depends on how this Provider is bound.
   */
  private final Provider<Store<SwitchSettingsState, SwitchSettingsAction>> storeProvider;

  public SwitchSettingsViewModel_Factory(
      Provider<Store<SwitchSettingsState, SwitchSettingsAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SwitchSettingsViewModel get() {
    return newInstance(storeProvider.get());
  }

  /**
   * Each call returns a new factory, unlike the cached singletons of the dependency-free
   * factories.
   */
  public static SwitchSettingsViewModel_Factory create(
      Provider<Store<SwitchSettingsState, SwitchSettingsAction>> storeProvider) {
    return new SwitchSettingsViewModel_Factory(storeProvider);
  }

  public static SwitchSettingsViewModel newInstance(
      Store<SwitchSettingsState, SwitchSettingsAction> store) {
    return new SwitchSettingsViewModel(store);
  }
}
