/*
 * Builds the gesture-twist screen's Store on request: get() takes a middleware from its provider
 * and passes it, with the held module, to the static provideGestureTwistStore. That method calls
 * the module's own provider method and rejects a null result. create wraps the providers without
 * resolving anything.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_twist.di;

import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistState;
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.middleware.GestureTwistMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GestureTwistModule_ProvideGestureTwistStoreFactory implements Factory<Store<GestureTwistState, GestureTwistAction>> {
  /**
   * The module whose provideGestureTwistStore method actually constructs the store; the same
   * instance serves every get() call.
   */
  private final GestureTwistModule module;

  private final Provider<GestureTwistMiddleware> middlewareProvider;

  public GestureTwistModule_ProvideGestureTwistStoreFactory(GestureTwistModule module,
      Provider<GestureTwistMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<GestureTwistState, GestureTwistAction> get() {
    // The middleware is re-fetched on each call, so whether stores share one middleware depends on
    // that provider's scope.
    return provideGestureTwistStore(module, middlewareProvider.get());
  }

  public static GestureTwistModule_ProvideGestureTwistStoreFactory create(GestureTwistModule module,
      Provider<GestureTwistMiddleware> middlewareProvider) {
    return new GestureTwistModule_ProvideGestureTwistStoreFactory(module, middlewareProvider);
  }

  public static Store<GestureTwistState, GestureTwistAction> provideGestureTwistStore(
      GestureTwistModule instance, GestureTwistMiddleware middleware) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideGestureTwistStore(middleware));
  }
}
