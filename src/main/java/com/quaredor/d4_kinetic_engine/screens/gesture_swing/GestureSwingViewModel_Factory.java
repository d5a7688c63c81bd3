/*
 * Makes GestureSwingViewModel instances for the injection graph, each wrapping a Store of
 * gesture-swing state and actions. get asks the store provider for a store and passes it to
 * newInstance, which always calls the constructor, so each get yields a fresh ViewModel.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_swing;

import com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.GestureSwingAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.GestureSwingState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GestureSwingViewModel_Factory implements Factory<GestureSwingViewModel> {
  /**
   * The provider stays unresolved until get, so the store's own scope decides whether ViewModels
   * share a store.
   */
  private final Provider<Store<GestureSwingState, GestureSwingAction>> storeProvider;

  public GestureSwingViewModel_Factory(
      Provider<Store<GestureSwingState, GestureSwingAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public GestureSwingViewModel get() {
    // Whether ViewModels share one store depends on how the store provider is scoped.
    return newInstance(storeProvider.get());
  }

  public static GestureSwingViewModel_Factory create(
      Provider<Store<GestureSwingState, GestureSwingAction>> storeProvider) {
    return new GestureSwingViewModel_Factory(storeProvider);
  }

  public static GestureSwingViewModel newInstance(
      Store<GestureSwingState, GestureSwingAction> store) {
    return new GestureSwingViewModel(store);
  }
}
