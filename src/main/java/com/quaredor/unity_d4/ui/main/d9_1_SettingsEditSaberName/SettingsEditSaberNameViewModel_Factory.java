/*
 * Builds SettingsEditSaberNameViewModel instances for Dagger from a Store typed on the edit-name
 * state and action. get reads the store from the injected provider and forwards it to newInstance,
 * which constructs the view model.
 */
package com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName;

import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameAction;
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsEditSaberNameViewModel_Factory implements Factory<SettingsEditSaberNameViewModel> {
  /**
   * This is a provider, not a store, so the store is resolved only when get runs and again on
   * every later call.
   */
  private final Provider<Store<SettingsEditSaberNameState, SettingsEditSaberNameAction>> storeProvider;

  public SettingsEditSaberNameViewModel_Factory(
      Provider<Store<SettingsEditSaberNameState, SettingsEditSaberNameAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SettingsEditSaberNameViewModel get() {
    return newInstance(storeProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so no store is fetched until get.
   */
  public static SettingsEditSaberNameViewModel_Factory create(
      Provider<Store<SettingsEditSaberNameState, SettingsEditSaberNameAction>> storeProvider) {
    return new SettingsEditSaberNameViewModel_Factory(storeProvider);
  }

  public static SettingsEditSaberNameViewModel newInstance(
      Store<SettingsEditSaberNameState, SettingsEditSaberNameAction> store) {
    return new SettingsEditSaberNameViewModel(store);
  }
}
