/*
 * Supplies GestureStabViewModel to Dagger by taking a gesture stab Store from the held provider
 * and passing it to the view model's constructor through newInstance. create() wraps the provider
 * without resolving it.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_stab;

import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.GestureStabAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.GestureStabState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GestureStabViewModel_Factory implements Factory<GestureStabViewModel> {
  private final Provider<Store<GestureStabState, GestureStabAction>> storeProvider;

  public GestureStabViewModel_Factory(
      Provider<Store<GestureStabState, GestureStabAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public GestureStabViewModel get() {
    // The store is pulled at each get(), so each view model receives whatever instance the store
    // provider hands out at that moment.
    return newInstance(storeProvider.get());
  }

  public static GestureStabViewModel_Factory create(
      Provider<Store<GestureStabState, GestureStabAction>> storeProvider) {
    return new GestureStabViewModel_Factory(storeProvider);
  }

  public static GestureStabViewModel newInstance(
      Store<GestureStabState, GestureStabAction> store) {
    return new GestureStabViewModel(store);
  }
}
