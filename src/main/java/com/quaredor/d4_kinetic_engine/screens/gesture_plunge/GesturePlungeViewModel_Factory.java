/*
 * Creates GesturePlungeViewModel instances by taking a store of plunge state and actions from its
 * provider and passing it to the view model constructor. get() resolves the store only when a view
 * model is requested, while create just keeps the provider.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_plunge;

import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.GesturePlungeAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.GesturePlungeState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GesturePlungeViewModel_Factory implements Factory<GesturePlungeViewModel> {
  private final Provider<Store<GesturePlungeState, GesturePlungeAction>> storeProvider;

  public GesturePlungeViewModel_Factory(
      Provider<Store<GesturePlungeState, GesturePlungeAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public GesturePlungeViewModel get() {
    // The store provider is called once per view model, so its scoping decides whether view models
    // share a store.
    return newInstance(storeProvider.get());
  }

  public static GesturePlungeViewModel_Factory create(
      Provider<Store<GesturePlungeState, GesturePlungeAction>> storeProvider) {
    return new GesturePlungeViewModel_Factory(storeProvider);
  }

  /**
   * Builds the view model directly when a store is already in hand.
   */
  public static GesturePlungeViewModel newInstance(
      Store<GesturePlungeState, GesturePlungeAction> store) {
    return new GesturePlungeViewModel(store);
  }
}
