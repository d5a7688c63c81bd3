/*
 * Creates GestureForcePullViewModel from a Store typed on GestureForcePullState and
 * GestureForcePullAction. get() takes one store from storeProvider and passes it to newInstance,
 * which calls the view model constructor; create is the static way to build the factory from a
 * provider.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_pull;

import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.GestureForcePullAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.GestureForcePullState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GestureForcePullViewModel_Factory implements Factory<GestureForcePullViewModel> {
  private final Provider<Store<GestureForcePullState, GestureForcePullAction>> storeProvider;

  public GestureForcePullViewModel_Factory(
      Provider<Store<GestureForcePullState, GestureForcePullAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * Each call builds a new view model; the store it receives comes from storeProvider at that
   * moment, so sharing depends on that provider's binding.
   */
  @Override
  public GestureForcePullViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static GestureForcePullViewModel_Factory create(
      Provider<Store<GestureForcePullState, GestureForcePullAction>> storeProvider) {
    return new GestureForcePullViewModel_Factory(storeProvider);
  }

  public static GestureForcePullViewModel newInstance(
      Store<GestureForcePullState, GestureForcePullAction> store) {
    return new GestureForcePullViewModel(store);
  }
}
