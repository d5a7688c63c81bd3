/*
 * Supplies TOSViewModel to Dagger by taking the redux Store typed on TOSState and TOSAction from a
 * provider and passing it to the view model constructor.
 */
package com.calrirel.sound_fx_store.screens.tos;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.tos.store.TOSAction;
import com.calrirel.sound_fx_store.screens.tos.store.TOSState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TOSViewModel_Factory implements Factory<TOSViewModel> {
  private final Provider<Store<TOSState, TOSAction>> storeProvider;

  public TOSViewModel_Factory(Provider<Store<TOSState, TOSAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public TOSViewModel get() {
    // A store is requested from the provider on each get, so view models share one store only if
    // that provider returns the same instance.
    return newInstance(storeProvider.get());
  }

  public static TOSViewModel_Factory create(Provider<Store<TOSState, TOSAction>> storeProvider) {
    return new TOSViewModel_Factory(storeProvider);
  }

  public static TOSViewModel newInstance(Store<TOSState, TOSAction> store) {
    return new TOSViewModel(store);
  }
}
