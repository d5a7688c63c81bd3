/*
 * Builds the hybrid-settings view model for Dagger from the hybrid-settings Store. get() asks the
 * store provider for a store and passes it to newInstance, so the view model always gets whatever
 * store that provider binds.
 */
package com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings;

import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.KineticEngineHybridSettingsAction;
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.KineticEngineHybridSettingsState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KineticEngineHybridSettingsViewModel_Factory implements Factory<KineticEngineHybridSettingsViewModel> {
  /**
   * Read on each get(), so the view models share one store only if this provider returns the same
   * instance each time.
   */
  private final Provider<Store<KineticEngineHybridSettingsState, KineticEngineHybridSettingsAction>> storeProvider;

  public KineticEngineHybridSettingsViewModel_Factory(
      Provider<Store<KineticEngineHybridSettingsState, KineticEngineHybridSettingsAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public KineticEngineHybridSettingsViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static KineticEngineHybridSettingsViewModel_Factory create(
      Provider<Store<KineticEngineHybridSettingsState, KineticEngineHybridSettingsAction>> storeProvider) {
    return new KineticEngineHybridSettingsViewModel_Factory(storeProvider);
  }

  /**
   * Does no null check, so a null store passed here reaches the constructor unchanged.
   */
  public static KineticEngineHybridSettingsViewModel newInstance(
      Store<KineticEngineHybridSettingsState, KineticEngineHybridSettingsAction> store) {
    return new KineticEngineHybridSettingsViewModel(store);
  }
}
