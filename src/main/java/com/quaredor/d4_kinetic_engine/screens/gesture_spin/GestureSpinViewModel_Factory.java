/*
 * Supplies GestureSpinViewModel to Dagger by taking a gesture spin Store from the held provider
 * and passing it to the view model's constructor through newInstance. create() wraps the provider
 * without resolving it.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_spin;

import com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.GestureSpinAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.GestureSpinState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GestureSpinViewModel_Factory implements Factory<GestureSpinViewModel> {
  private final Provider<Store<GestureSpinState, GestureSpinAction>> storeProvider;

  public GestureSpinViewModel_Factory(
      Provider<Store<GestureSpinState, GestureSpinAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public GestureSpinViewModel get() {
    // The store is pulled at each get(), so each view model receives whatever instance the store
    // provider hands out at that moment.
    return newInstance(storeProvider.get());
  }

  public static GestureSpinViewModel_Factory create(
      Provider<Store<GestureSpinState, GestureSpinAction>> storeProvider) {
    return new GestureSpinViewModel_Factory(storeProvider);
  }

  public static GestureSpinViewModel newInstance(
      Store<GestureSpinState, GestureSpinAction> store) {
    return new GestureSpinViewModel(store);
  }
}
