/*
 * Supplies the gesture-lift Redux store to dependency injection. Each get() call pulls a
 * middleware from its provider, hands it to the module's provideGestureLiftStore, and rejects a
 * null result. The static create and provideGestureLiftStore methods let callers build the
 * factory, or call the module method with a middleware they already hold.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_lift.di;

import com.quaredor.d4_kinetic_engine.screens.gesture_lift.store.GestureLiftAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_lift.store.GestureLiftState;
import com.quaredor.d4_kinetic_engine.screens.gesture_lift.store.middleware.GestureLiftMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GestureLiftModule_ProvideGestureLiftStoreFactory implements Factory<Store<GestureLiftState, GestureLiftAction>> {
  private final GestureLiftModule module;

  private final Provider<GestureLiftMiddleware> middlewareProvider;

  public GestureLiftModule_ProvideGestureLiftStoreFactory(GestureLiftModule module,
      Provider<GestureLiftMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<GestureLiftState, GestureLiftAction> get() {
    // The middleware is fetched on every get(), so whether stores share one middleware depends on
    // how that provider is scoped.
    return provideGestureLiftStore(module, middlewareProvider.get());
  }

  public static GestureLiftModule_ProvideGestureLiftStoreFactory create(GestureLiftModule module,
      Provider<GestureLiftMiddleware> middlewareProvider) {
    return new GestureLiftModule_ProvideGestureLiftStoreFactory(module, middlewareProvider);
  }

  public static Store<GestureLiftState, GestureLiftAction> provideGestureLiftStore(
      GestureLiftModule instance, GestureLiftMiddleware middleware) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing store fails
    // here at injection rather than later when it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideGestureLiftStore(middleware));
  }
}
