/*
 * Supplies the redux Store for the gesture spin screen. get() obtains a GestureSpinMiddleware from
 * the provider and passes it to the module's provideGestureSpinStore. The static method takes the
 * module and middleware directly. create() only stores its arguments, so nothing is built before
 * get() runs.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_spin.di;

import com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.GestureSpinAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.GestureSpinState;
import com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.middleware.GestureSpinMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GestureSpinModule_ProvideGestureSpinStoreFactory implements Factory<Store<GestureSpinState, GestureSpinAction>> {
  private final GestureSpinModule module;

  private final Provider<GestureSpinMiddleware> middlewareProvider;

  public GestureSpinModule_ProvideGestureSpinStoreFactory(GestureSpinModule module,
      Provider<GestureSpinMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<GestureSpinState, GestureSpinAction> get() {
    // The middleware provider is read on each call; whether stores share a middleware depends on
    // that provider's scope.
    return provideGestureSpinStore(module, middlewareProvider.get());
  }

  public static GestureSpinModule_ProvideGestureSpinStoreFactory create(GestureSpinModule module,
      Provider<GestureSpinMiddleware> middlewareProvider) {
    return new GestureSpinModule_ProvideGestureSpinStoreFactory(module, middlewareProvider);
  }

  public static Store<GestureSpinState, GestureSpinAction> provideGestureSpinStore(
      GestureSpinModule module, GestureSpinMiddleware middleware) {
    // If the module method returns null, NullPointerException is thrown here instead of the null
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideGestureSpinStore(middleware));
  }
}
