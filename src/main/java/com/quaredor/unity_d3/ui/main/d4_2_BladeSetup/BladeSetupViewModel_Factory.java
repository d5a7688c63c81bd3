/*
 * Builds BladeSetupViewModel objects for injection from a provider of a Store over BladeSetupState
 * and BladeSetupAction. get() fetches a store and passes it to newInstance, which calls the view
 * model constructor. create() wraps a provider in a new factory.
 */
package com.quaredor.unity_d3.ui.main.d4_2_BladeSetup;

import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.BladeSetupAction;
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.BladeSetupState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BladeSetupViewModel_Factory implements Factory<BladeSetupViewModel> {
  /**
   * Store is typed by state and action, so only a store over BladeSetupState and BladeSetupAction
   * can be supplied here.
   */
  private final Provider<Store<BladeSetupState, BladeSetupAction>> storeProvider;

  public BladeSetupViewModel_Factory(
      Provider<Store<BladeSetupState, BladeSetupAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public BladeSetupViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static BladeSetupViewModel_Factory create(
      Provider<Store<BladeSetupState, BladeSetupAction>> storeProvider) {
    return new BladeSetupViewModel_Factory(storeProvider);
  }

  public static BladeSetupViewModel newInstance(
      Store<BladeSetupState, BladeSetupAction> store) {
    return new BladeSetupViewModel(store);
  }
}
