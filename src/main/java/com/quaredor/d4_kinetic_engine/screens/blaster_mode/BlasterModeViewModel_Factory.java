/*
 * Creates BlasterModeViewModel objects for injection by taking a BlasterMode redux Store from the
 * provider and passing it to the view model constructor. create() wraps a provider in a new
 * factory, and newInstance() skips the provider when a store is already at hand.
 */
package com.quaredor.d4_kinetic_engine.screens.blaster_mode;

import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.BlasterModeAction;
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.BlasterModeState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlasterModeViewModel_Factory implements Factory<BlasterModeViewModel> {
  private final Provider<Store<BlasterModeState, BlasterModeAction>> storeProvider;

  public BlasterModeViewModel_Factory(
      Provider<Store<BlasterModeState, BlasterModeAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public BlasterModeViewModel get() {
    // The store provider is queried per call, so each view model gets the store the provider hands
    // out at that time.
    return newInstance(storeProvider.get());
  }

  public static BlasterModeViewModel_Factory create(
      Provider<Store<BlasterModeState, BlasterModeAction>> storeProvider) {
    return new BlasterModeViewModel_Factory(storeProvider);
  }

  public static BlasterModeViewModel newInstance(
      Store<BlasterModeState, BlasterModeAction> store) {
    return new BlasterModeViewModel(store);
  }
}
