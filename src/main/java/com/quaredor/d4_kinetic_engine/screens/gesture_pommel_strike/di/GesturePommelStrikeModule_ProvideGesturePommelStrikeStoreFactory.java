/*
 * Supplies the redux Store for the pommel strike screen to Dagger. get() asks the middleware
 * provider for a GesturePommelStrikeMiddleware and hands it to the module's
 * provideGesturePommelStrikeStore. The static provideGesturePommelStrikeStore does the same work
 * with values already in hand. create() only pairs a module with a provider, so nothing is built
 * until get() runs.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.di;

import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.GesturePommelStrikeAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.GesturePommelStrikeState;
import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.middleware.GesturePommelStrikeMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GesturePommelStrikeModule_ProvideGesturePommelStrikeStoreFactory implements Factory<Store<GesturePommelStrikeState, GesturePommelStrikeAction>> {
  private final GesturePommelStrikeModule module;

  private final Provider<GesturePommelStrikeMiddleware> middlewareProvider;

  public GesturePommelStrikeModule_ProvideGesturePommelStrikeStoreFactory(
      GesturePommelStrikeModule module,
      Provider<GesturePommelStrikeMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<GesturePommelStrikeState, GesturePommelStrikeAction> get() {
    // The middleware is fetched from the provider on each call, so whether two stores share one
    // middleware depends on that provider's scope.
    return provideGesturePommelStrikeStore(module, middlewareProvider.get());
  }

  public static GesturePommelStrikeModule_ProvideGesturePommelStrikeStoreFactory create(
      GesturePommelStrikeModule module,
      Provider<GesturePommelStrikeMiddleware> middlewareProvider) {
    return new GesturePommelStrikeModule_ProvideGesturePommelStrikeStoreFactory(module, middlewareProvider);
  }

  public static Store<GesturePommelStrikeState, GesturePommelStrikeAction> provideGesturePommelStrikeStore(
      GesturePommelStrikeModule module, GesturePommelStrikeMiddleware middleware) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(module.provideGesturePommelStrikeStore(middleware));
  }
}
