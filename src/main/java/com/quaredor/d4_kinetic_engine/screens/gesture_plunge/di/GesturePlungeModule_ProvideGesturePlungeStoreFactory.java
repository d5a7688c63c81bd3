/*
 * Supplies the gesture-plunge Redux store to dependency injection. Each get() call pulls a
 * middleware from its provider, passes it to the module's provideGesturePlungeStore, and rejects a
 * null result. The static create and provideGesturePlungeStore methods let callers build the
 * factory, or call the module method with a middleware they already hold.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_plunge.di;

import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.GesturePlungeAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.GesturePlungeState;
import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.middleware.GesturePlungeMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GesturePlungeModule_ProvideGesturePlungeStoreFactory implements Factory<Store<GesturePlungeState, GesturePlungeAction>> {
  private final GesturePlungeModule module;

  private final Provider<GesturePlungeMiddleware> middlewareProvider;

  public GesturePlungeModule_ProvideGesturePlungeStoreFactory(GesturePlungeModule module,
      Provider<GesturePlungeMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<GesturePlungeState, GesturePlungeAction> get() {
    // The middleware is fetched on every get(), so whether stores share one middleware depends on
    // how that provider is scoped.
    return provideGesturePlungeStore(module, middlewareProvider.get());
  }

  public static GesturePlungeModule_ProvideGesturePlungeStoreFactory create(
      GesturePlungeModule module, Provider<GesturePlungeMiddleware> middlewareProvider) {
    return new GesturePlungeModule_ProvideGesturePlungeStoreFactory(module, middlewareProvider);
  }

  public static Store<GesturePlungeState, GesturePlungeAction> provideGesturePlungeStore(
      GesturePlungeModule instance, GesturePlungeMiddleware middleware) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing store fails
    // at injection time rather than later when the screen uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideGesturePlungeStore(middleware));
  }
}
