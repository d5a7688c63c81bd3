/*
 * Builds the gesture-stab Store for injection by asking the middleware provider for an instance
 * and passing it to the held module's provideGestureStabStore. The static provideGestureStabStore
 * makes that call and adds a null check, and both get and outside callers can use it.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_stab.di;

import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.GestureStabAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.GestureStabState;
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.middleware.GestureStabMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GestureStabModule_ProvideGestureStabStoreFactory implements Factory<Store<GestureStabState, GestureStabAction>> {
  private final GestureStabModule module;

  private final Provider<GestureStabMiddleware> middlewareProvider;

  public GestureStabModule_ProvideGestureStabStoreFactory(GestureStabModule module,
      Provider<GestureStabMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<GestureStabState, GestureStabAction> get() {
    // The middleware provider is queried on each get, so whether middleware is shared depends on
    // that provider's scope.
    return provideGestureStabStore(module, middlewareProvider.get());
  }

  public static GestureStabModule_ProvideGestureStabStoreFactory create(GestureStabModule module,
      Provider<GestureStabMiddleware> middlewareProvider) {
    return new GestureStabModule_ProvideGestureStabStoreFactory(module, middlewareProvider);
  }

  public static Store<GestureStabState, GestureStabAction> provideGestureStabStore(
      GestureStabModule instance, GestureStabMiddleware middleware) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // store never reaches injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideGestureStabStore(middleware));
  }
}
