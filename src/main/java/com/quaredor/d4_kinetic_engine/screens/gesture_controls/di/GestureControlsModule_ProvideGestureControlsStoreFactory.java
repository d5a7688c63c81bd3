/*
 * Supplies the gesture-controls Store to Dagger from a GestureControlsModule and a provider of
 * GestureControlsMiddleware. Each get() takes a middleware from the provider and passes it with
 * the module to the static provideGestureControlsStore, which calls the module method and rejects
 * a null store. The module is fixed at construction, while the middleware is requested again on
 * every get().
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_controls.di;

import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.GestureControlsAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.GestureControlsState;
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.middleware.GestureControlsMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GestureControlsModule_ProvideGestureControlsStoreFactory implements Factory<Store<GestureControlsState, GestureControlsAction>> {
  private final GestureControlsModule module;

  private final Provider<GestureControlsMiddleware> middlewareProvider;

  public GestureControlsModule_ProvideGestureControlsStoreFactory(GestureControlsModule module,
      Provider<GestureControlsMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  /**
   * Calls middlewareProvider.get() each time, so whether a new store shares middleware with
   * earlier ones depends on that provider's binding.
   */
  @Override
  public Store<GestureControlsState, GestureControlsAction> get() {
    return provideGestureControlsStore(module, middlewareProvider.get());
  }

  public static GestureControlsModule_ProvideGestureControlsStoreFactory create(
      GestureControlsModule module, Provider<GestureControlsMiddleware> middlewareProvider) {
    return new GestureControlsModule_ProvideGestureControlsStoreFactory(module, middlewareProvider);
  }

  /**
   * Null-checks the module's result; a module method that returns null raises NullPointerException
   * here rather than passing null on to consumers.
   */
  public static Store<GestureControlsState, GestureControlsAction> provideGestureControlsStore(
      GestureControlsModule instance, GestureControlsMiddleware middleware) {
    return Preconditions.checkNotNullFromProvides(instance.provideGestureControlsStore(middleware));
  }
}
