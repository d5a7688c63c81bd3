/*
 * Builds the kinetic-engine Store: get() obtains a middleware from its provider and calls the
 * static provideKineticEngineStore with the held module. That method delegates to the module's
 * provider method and checks the result for null. create stores the module and provider without
 * invoking either.
 */
package com.quaredor.d4_kinetic_engine.screens.kinetic_engine.di;

import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.KineticEngineAction;
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.KineticEngineState;
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.middleware.KineticEngineMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KineticEngineModule_ProvideKineticEngineStoreFactory implements Factory<Store<KineticEngineState, KineticEngineAction>> {
  /**
   * Module instance that performs the real store construction; it is reused for every call.
   */
  private final KineticEngineModule module;

  private final Provider<KineticEngineMiddleware> middlewareProvider;

  public KineticEngineModule_ProvideKineticEngineStoreFactory(KineticEngineModule module,
      Provider<KineticEngineMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<KineticEngineState, KineticEngineAction> get() {
    // A middleware is requested on every get(); the provider's scope decides whether repeated
    // calls share one.
    return provideKineticEngineStore(module, middlewareProvider.get());
  }

  public static KineticEngineModule_ProvideKineticEngineStoreFactory create(
      KineticEngineModule module, Provider<KineticEngineMiddleware> middlewareProvider) {
    return new KineticEngineModule_ProvideKineticEngineStoreFactory(module, middlewareProvider);
  }

  public static Store<KineticEngineState, KineticEngineAction> provideKineticEngineStore(
      KineticEngineModule instance, KineticEngineMiddleware middleware) {
    // Throws NullPointerException if the module method returns null, so a missing store fails here
    // instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideKineticEngineStore(middleware));
  }
}
