/*
 * Produces PPViewModel objects from one Store of PPState and PPAction: get pulls the store from
 * its provider and passes it to newInstance, which calls the constructor; create wraps a provider
 * in a new factory.
 */
package com.calrirel.sound_fx_store.screens.pp;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.pp.store.PPAction;
import com.calrirel.sound_fx_store.screens.pp.store.PPState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PPViewModel_Factory implements Factory<PPViewModel> {
  private final Provider<Store<PPState, PPAction>> storeProvider;

  public PPViewModel_Factory(Provider<Store<PPState, PPAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PPViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static PPViewModel_Factory create(Provider<Store<PPState, PPAction>> storeProvider) {
    return new PPViewModel_Factory(storeProvider);
  }

  public static PPViewModel newInstance(Store<PPState, PPAction> store) {
    return new PPViewModel(store);
  }
}
