/*
 * Creates the gesture lift view model for a Dagger graph. get() resolves the lift screen's redux
 * Store from the stored provider and passes it to newInstance, which calls the view model
 * constructor. create() builds a factory around a given provider.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_lift;

import com.quaredor.d4_kinetic_engine.screens.gesture_lift.store.GestureLiftAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_lift.store.GestureLiftState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GestureLiftViewModel_Factory implements Factory<GestureLiftViewModel> {
  private final Provider<Store<GestureLiftState, GestureLiftAction>> storeProvider;

  public GestureLiftViewModel_Factory(
      Provider<Store<GestureLiftState, GestureLiftAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public GestureLiftViewModel get() {
    // A new view model is built per call, with its store taken from the provider each time.
    return newInstance(storeProvider.get());
  }

  public static GestureLiftViewModel_Factory create(
      Provider<Store<GestureLiftState, GestureLiftAction>> storeProvider) {
    return new GestureLiftViewModel_Factory(storeProvider);
  }

  public static GestureLiftViewModel newInstance(
      Store<GestureLiftState, GestureLiftAction> store) {
    // Lets callers holding a store build the view model directly.
    return new GestureLiftViewModel(store);
  }
}
