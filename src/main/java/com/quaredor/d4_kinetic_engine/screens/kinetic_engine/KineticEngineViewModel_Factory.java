/*
 * Supplies KineticEngineViewModel by resolving the kinetic-engine Store from its provider and
 * passing it to the view model constructor through newInstance. create only wraps the provider, so
 * no store is built until get() runs.
 */
package com.quaredor.d4_kinetic_engine.screens.kinetic_engine;

import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.KineticEngineAction;
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.KineticEngineState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KineticEngineViewModel_Factory implements Factory<KineticEngineViewModel> {
  private final Provider<Store<KineticEngineState, KineticEngineAction>> storeProvider;

  public KineticEngineViewModel_Factory(
      Provider<Store<KineticEngineState, KineticEngineAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public KineticEngineViewModel get() {
    // Each call resolves the store again and returns a new view model; whether view models share a
    // store is decided by the provider's scope.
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
