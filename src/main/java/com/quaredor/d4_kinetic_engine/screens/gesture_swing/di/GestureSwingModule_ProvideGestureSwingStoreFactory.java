/*
 * Builds the gesture-swing Store for injection: get obtains a middleware from its provider and
 * hands it, with the held module, to the static provideGestureSwingStore, which calls the module's
 * provider method and null-checks the result. Callers can also use that static method directly.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_swing.di;

import com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.GestureSwingAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.GestureSwingState;
import com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.middleware.GestureSwingMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GestureSwingModule_ProvideGestureSwingStoreFactory implements Factory<Store<GestureSwingState, GestureSwingAction>> {
  /**
   * The module performs the actual store construction; the factory only orders the calls and
   * checks the result.
   */
  private final GestureSwingModule module;

  private final Provider<GestureSwingMiddleware> middlewareProvider;

  public GestureSwingModule_ProvideGestureSwingStoreFactory(GestureSwingModule module,
      Provider<GestureSwingMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<GestureSwingState, GestureSwingAction> get() {
    return provideGestureSwingStore(module, middlewareProvider.get());
  }

  public static GestureSwingModule_ProvideGestureSwingStoreFactory create(
      GestureSwingModule module, Provider<GestureSwingMiddleware> middlewareProvider) {
    return new GestureSwingModule_ProvideGestureSwingStoreFactory(module, middlewareProvider);
  }

  public static Store<GestureSwingState, GestureSwingAction> provideGestureSwingStore(
      GestureSwingModule instance, GestureSwingMiddleware middleware) {
    // A null return from the module raises a NullPointerException here rather than letting a null
    // store reach injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideGestureSwingStore(middleware));
  }
}
