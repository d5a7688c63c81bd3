/*
 * Builds SettingsEditSaberNameViewModel objects for Dagger from a provider of the Redux Store
 * typed by SettingsEditSaberNameState and SettingsEditSaberNameAction. Each get() call resolves
 * the store through the provider and constructs a new view model around it via newInstance. create
 * wraps a provider, and newInstance can also be called directly with an existing store.
 */
package com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName;

import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameAction;
import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsEditSaberNameViewModel_Factory implements Factory<SettingsEditSaberNameViewModel> {
  private final Provider<Store<SettingsEditSaberNameState, SettingsEditSaberNameAction>> storeProvider;

  public SettingsEditSaberNameViewModel_Factory(
      Provider<Store<SettingsEditSaberNameState, SettingsEditSaberNameAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SettingsEditSaberNameViewModel get() {
    // The provider is queried on every call, so the store is only as shared as the provider's own
    // binding makes it.
    return newInstance(storeProvider.get());
  }

  public static SettingsEditSaberNameViewModel_Factory create(
      Provider<Store<SettingsEditSaberNameState, SettingsEditSaberNameAction>> storeProvider) {
    return new SettingsEditSaberNameViewModel_Factory(storeProvider);
  }

  public static SettingsEditSaberNameViewModel newInstance(
      Store<SettingsEditSaberNameState, SettingsEditSaberNameAction> store) {
    return new SettingsEditSaberNameViewModel(store);
  }
}
