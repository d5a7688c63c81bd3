/*
 * Creates the gesture force push view model for a Dagger graph. get() asks the stored provider for
 * the screen's redux Store and passes it to newInstance, which calls the view model constructor.
 * create() wraps a provider in a new factory.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_push;

import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.GestureForcePushAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.GestureForcePushState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GestureForcePushViewModel_Factory implements Factory<GestureForcePushViewModel> {
  private final Provider<Store<GestureForcePushState, GestureForcePushAction>> storeProvider;

  public GestureForcePushViewModel_Factory(
      Provider<Store<GestureForcePushState, GestureForcePushAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public GestureForcePushViewModel get() {
    // Every call builds a new view model, and the store is fetched from the provider each time, so
    // sharing a store depends on the provider's scope.
    return newInstance(storeProvider.get());
  }

  public static GestureForcePushViewModel_Factory create(
      Provider<Store<GestureForcePushState, GestureForcePushAction>> storeProvider) {
    return new GestureForcePushViewModel_Factory(storeProvider);
  }

  public static GestureForcePushViewModel newInstance(
      Store<GestureForcePushState, GestureForcePushAction> store) {
    // Usable without a factory when the caller already has a store.
    return new GestureForcePushViewModel(store);
  }
}
