/*
 * Supplies the gesture force pull screen's redux Store, typed by its state and action, to a Dagger
 * graph. An instance holds a module and a middleware provider. Each get() asks the provider for a
 * middleware and passes both to the static provideGestureForcePullStore, which calls the module's
 * store method and rejects a null result. Code that already has a module and a middleware can call
 * that static method directly.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.di;

import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.GestureForcePullAction;
import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.GestureForcePullState;
import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.middleware.GestureForcePullMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GestureForcePullModule_ProvideGestureForcePullStoreFactory implements Factory<Store<GestureForcePullState, GestureForcePullAction>> {
  private final GestureForcePullModule module;

  // The middleware is looked up only when get() runs, not when the factory is built.
  private final Provider<GestureForcePullMiddleware> middlewareProvider;

  public GestureForcePullModule_ProvideGestureForcePullStoreFactory(GestureForcePullModule module,
      Provider<GestureForcePullMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<GestureForcePullState, GestureForcePullAction> get() {
    // The provider is asked again on every call, so whether stores share one middleware depends on
    // how that provider is scoped.
    return provideGestureForcePullStore(module, middlewareProvider.get());
  }

  public static GestureForcePullModule_ProvideGestureForcePullStoreFactory create(
      GestureForcePullModule module, Provider<GestureForcePullMiddleware> middlewareProvider) {
    return new GestureForcePullModule_ProvideGestureForcePullStoreFactory(module, middlewareProvider);
  }

  public static Store<GestureForcePullState, GestureForcePullAction> provideGestureForcePullStore(
      GestureForcePullModule instance, GestureForcePullMiddleware middleware) {
    // checkNotNullFromProvides throws if the module method returns null, so a null store never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideGestureForcePullStore(middleware));
  }
}
