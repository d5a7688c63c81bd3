/*
 * Creates GesturePommelStrikeViewModel instances by taking a store of pommel-strike state and
 * actions from its provider and passing it to the view model constructor. get() resolves the store
 * only when a view model is requested, while create just keeps the provider for later.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike;

import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.GesturePommelStrikeAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.GesturePommelStrikeState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GesturePommelStrikeViewModel_Factory implements Factory<GesturePommelStrikeViewModel> {
  private final Provider<Store<GesturePommelStrikeState, GesturePommelStrikeAction>> storeProvider;

  public GesturePommelStrikeViewModel_Factory(
      Provider<Store<GesturePommelStrikeState, GesturePommelStrikeAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public GesturePommelStrikeViewModel get() {
    // The store provider is called once per view model, so its scoping decides whether view models
    // share a store.
    return newInstance(storeProvider.get());
  }

  public static GesturePommelStrikeViewModel_Factory create(
      Provider<Store<GesturePommelStrikeState, GesturePommelStrikeAction>> storeProvider) {
    return new GesturePommelStrikeViewModel_Factory(storeProvider);
  }

  /**
   * Builds the view model directly when a store is already in hand, without going through a
   * provider.
   */
  public static GesturePommelStrikeViewModel newInstance(
      Store<GesturePommelStrikeState, GesturePommelStrikeAction> store) {
    return new GesturePommelStrikeViewModel(store);
  }
}
