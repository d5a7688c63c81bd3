/*
 * Builds KineticEngineSmoothSettingsViewModel for Dagger by taking a Store typed on
 * KineticEngineSmoothSettingsState and KineticEngineSmoothSettingsAction from a provider and
 * passing it to the view model constructor.
 */
package com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings;

import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.KineticEngineSmoothSettingsAction;
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.KineticEngineSmoothSettingsState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KineticEngineSmoothSettingsViewModel_Factory implements Factory<KineticEngineSmoothSettingsViewModel> {
  private final Provider<Store<KineticEngineSmoothSettingsState, KineticEngineSmoothSettingsAction>> storeProvider;

  public KineticEngineSmoothSettingsViewModel_Factory(
      Provider<Store<KineticEngineSmoothSettingsState, KineticEngineSmoothSettingsAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public KineticEngineSmoothSettingsViewModel get() {
    // Every call yields a new view model. Two view models share a store only if the provider
    // returns the same one both times.
    return newInstance(storeProvider.get());
  }

  public static KineticEngineSmoothSettingsViewModel_Factory create(
      Provider<Store<KineticEngineSmoothSettingsState, KineticEngineSmoothSettingsAction>> storeProvider) {
    return new KineticEngineSmoothSettingsViewModel_Factory(storeProvider);
  }

  public static KineticEngineSmoothSettingsViewModel newInstance(
      Store<KineticEngineSmoothSettingsState, KineticEngineSmoothSettingsAction> store) {
    // Static, so a caller that already holds a store can build the view model without a provider.
    return new KineticEngineSmoothSettingsViewModel(store);
  }
}
