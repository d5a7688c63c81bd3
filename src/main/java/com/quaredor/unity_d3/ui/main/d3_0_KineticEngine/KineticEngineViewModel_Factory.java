/*
 * Builds KineticEngineViewModel instances for Dagger by taking a Store of KineticEngineState and
 * KineticEngineAction from a provider and passing it to the view model constructor. get() goes
 * through newInstance, so both routes build the view model the same way.
 */
package com.quaredor.unity_d3.ui.main.d3_0_KineticEngine;

import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.KineticEngineAction;
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.KineticEngineState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KineticEngineViewModel_Factory implements Factory<KineticEngineViewModel> {
  /**
   * Asked for a store on every get(), so each new view model wraps whatever store this provider
   * returns at that moment.
   */
  private final Provider<Store<KineticEngineState, KineticEngineAction>> storeProvider;

  public KineticEngineViewModel_Factory(
      Provider<Store<KineticEngineState, KineticEngineAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public KineticEngineViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static KineticEngineViewModel_Factory create(
      Provider<Store<KineticEngineState, KineticEngineAction>> storeProvider) {
    return new KineticEngineViewModel_Factory(storeProvider);
  }

  public static KineticEngineViewModel newInstance(
      Store<KineticEngineState, KineticEngineAction> store) {
    return new KineticEngineViewModel(store);
  }
}
