/*
 * Supplies KineticEngineClassicSettingsViewModel instances to Dagger by taking a classic settings
 * store from a provider and passing it to the view model constructor. get calls the store provider
 * once for each view model built. create and newInstance let callers work either with providers or
 * with a store they already hold.
 */
package com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings;

import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.KineticEngineClassicSettingsAction;
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.KineticEngineClassicSettingsState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KineticEngineClassicSettingsViewModel_Factory implements Factory<KineticEngineClassicSettingsViewModel> {
  /**
   * The only dependency of the view model: a store typed by the classic screen's state and action
   * classes.
   */
  private final Provider<Store<KineticEngineClassicSettingsState, KineticEngineClassicSettingsAction>> storeProvider;

  public KineticEngineClassicSettingsViewModel_Factory(
      Provider<Store<KineticEngineClassicSettingsState, KineticEngineClassicSettingsAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public KineticEngineClassicSettingsViewModel get() {
    // Whether successive view models receive the same store is decided by the provider's scope.
    return newInstance(storeProvider.get());
  }

  public static KineticEngineClassicSettingsViewModel_Factory create(
      Provider<Store<KineticEngineClassicSettingsState, KineticEngineClassicSettingsAction>> storeProvider) {
    return new KineticEngineClassicSettingsViewModel_Factory(storeProvider);
  }

  public static KineticEngineClassicSettingsViewModel newInstance(
      Store<KineticEngineClassicSettingsState, KineticEngineClassicSettingsAction> store) {
    return new KineticEngineClassicSettingsViewModel(store);
  }
}
