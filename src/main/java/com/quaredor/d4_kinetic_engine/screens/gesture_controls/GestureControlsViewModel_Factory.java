/*
 * Creates GestureControlsViewModel from a Store typed on GestureControlsState and
 * GestureControlsAction. get() takes one store from storeProvider and passes it to newInstance,
 * which calls the view model constructor; create is the static way to build the factory from a
 * provider.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_controls;

import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.GestureControlsAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.GestureControlsState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GestureControlsViewModel_Factory implements Factory<GestureControlsViewModel> {
  private final Provider<Store<GestureControlsState, GestureControlsAction>> storeProvider;

  public GestureControlsViewModel_Factory(
      Provider<Store<GestureControlsState, GestureControlsAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * Each call builds a new view model; the store it gets is whatever storeProvider returns at that
   * moment, which may or may not be shared.
   */
  @Override
  public GestureControlsViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static GestureControlsViewModel_Factory create(
      Provider<Store<GestureControlsState, GestureControlsAction>> storeProvider) {
    return new GestureControlsViewModel_Factory(storeProvider);
  }

  public static GestureControlsViewModel newInstance(
      Store<GestureControlsState, GestureControlsAction> store) {
    return new GestureControlsViewModel(store);
  }
}
