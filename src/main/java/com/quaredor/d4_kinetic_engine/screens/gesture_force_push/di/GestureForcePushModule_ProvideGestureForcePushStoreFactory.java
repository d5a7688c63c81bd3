/*
 * Supplies the gesture force push screen's redux Store to a Dagger graph. An instance keeps the
 * module and a provider of the push middleware. Each get() resolves the middleware and routes it
 * through the static provideGestureForcePushStore, which delegates to the module and refuses a
 * null store. The static method can also be called with an already built module and middleware,
 * bypassing the provider.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_push.di;

import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.GestureForcePushAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.GestureForcePushState;
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.middleware.GestureForcePushMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GestureForcePushModule_ProvideGestureForcePushStoreFactory implements Factory<Store<GestureForcePushState, GestureForcePushAction>> {
  private final GestureForcePushModule module;

  // Kept as a provider so the middleware is resolved lazily on each get() rather than at
  // construction.
  private final Provider<GestureForcePushMiddleware> middlewareProvider;

  public GestureForcePushModule_ProvideGestureForcePushStoreFactory(
      GestureForcePushModule module, Provider<GestureForcePushMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<GestureForcePushState, GestureForcePushAction> get() {
    // Each call asks the provider anew, so whether stores share a middleware is decided by the
    // provider's scope.
    return provideGestureForcePushStore(module, middlewareProvider.get());
  }

  public static GestureForcePushModule_ProvideGestureForcePushStoreFactory create(
      GestureForcePushModule module, Provider<GestureForcePushMiddleware> middlewareProvider) {
    return new GestureForcePushModule_ProvideGestureForcePushStoreFactory(module, middlewareProvider);
  }

  public static Store<GestureForcePushState, GestureForcePushAction> provideGestureForcePushStore(
      GestureForcePushModule instance, GestureForcePushMiddleware middleware) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting a null
    // store into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGestureForcePushStore(middleware));
  }
}
