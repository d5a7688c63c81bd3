/*
 * Makes GestureTwistViewModel instances, each holding a Store of gesture-twist state and actions.
 * get pulls a store from the provider and passes it to newInstance, which always calls the
 * constructor, so every get returns a new ViewModel.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_twist;

import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GestureTwistViewModel_Factory implements Factory<GestureTwistViewModel> {
  private final Provider<Store<GestureTwistState, GestureTwistAction>> storeProvider;

  public GestureTwistViewModel_Factory(
      Provider<Store<GestureTwistState, GestureTwistAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public GestureTwistViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static GestureTwistViewModel_Factory create(
      Provider<Store<GestureTwistState, GestureTwistAction>> storeProvider) {
    return new GestureTwistViewModel_Factory(storeProvider);
  }

  public static GestureTwistViewModel newInstance(
      Store<GestureTwistState, GestureTwistAction> store) {
    return new GestureTwistViewModel(store);
  }
}
