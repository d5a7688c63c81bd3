/*
 * Supplies ClashSetupViewModel instances for Dagger, each built around a Store typed by
 * ClashSetupState and ClashSetupAction. get() takes a store from the provider and passes it to
 * newInstance, which calls the view model constructor directly.
 */
package com.quaredor.unity_d3.ui.main.d4_3_ClashSetup;

import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.ClashSetupAction;
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.ClashSetupState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClashSetupViewModel_Factory implements Factory<ClashSetupViewModel> {
  private final Provider<Store<ClashSetupState, ClashSetupAction>> storeProvider;

  public ClashSetupViewModel_Factory(
      Provider<Store<ClashSetupState, ClashSetupAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ClashSetupViewModel get() {
    // Each call creates a new view model, and the store it gets is whatever the provider returns
    // at that moment.
    return newInstance(storeProvider.get());
  }

  public static ClashSetupViewModel_Factory create(
      Provider<Store<ClashSetupState, ClashSetupAction>> storeProvider) {
    return new ClashSetupViewModel_Factory(storeProvider);
  }

  public static ClashSetupViewModel newInstance(
      Store<ClashSetupState, ClashSetupAction> store) {
    return new ClashSetupViewModel(store);
  }
}
