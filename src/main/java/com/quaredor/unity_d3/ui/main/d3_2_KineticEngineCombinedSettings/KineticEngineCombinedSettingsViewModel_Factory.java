/*
 * Supplies KineticEngineCombinedSettingsViewModel instances to Dagger by taking a store for the
 * combined settings screen from a provider and passing it to the view model constructor. get calls
 * the store provider once for each view model it builds. Whether view models share one store
 * therefore depends on how that provider is scoped.
 */
package com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings;

import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsAction;
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KineticEngineCombinedSettingsViewModel_Factory implements Factory<KineticEngineCombinedSettingsViewModel> {
  /**
   * The store is typed by the screen's own state and action classes, and its provider is the only
   * dependency the view model takes.
   */
  private final Provider<Store<KineticEngineCombinedSettingsState, KineticEngineCombinedSettingsAction>> storeProvider;

  public KineticEngineCombinedSettingsViewModel_Factory(
      Provider<Store<KineticEngineCombinedSettingsState, KineticEngineCombinedSettingsAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public KineticEngineCombinedSettingsViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static KineticEngineCombinedSettingsViewModel_Factory create(
      Provider<Store<KineticEngineCombinedSettingsState, KineticEngineCombinedSettingsAction>> storeProvider) {
    return new KineticEngineCombinedSettingsViewModel_Factory(storeProvider);
  }

  /**
   * The only call site of the view model constructor here. It is reached through get, or directly
   * by callers that already hold a store.
   */
  public static KineticEngineCombinedSettingsViewModel newInstance(
      Store<KineticEngineCombinedSettingsState, KineticEngineCombinedSettingsAction> store) {
    return new KineticEngineCombinedSettingsViewModel(store);
  }
}
