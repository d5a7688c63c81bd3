/*
 * Produces the KineticEngine store by taking a KineticEngineBLEMiddleware from its provider and
 * handing it to KineticEngineModule.provideKineticEngineStore. The module instance is fixed at
 * construction, while the middleware is requested anew on each get(). Whether stores or middleware
 * are shared therefore depends on how that provider is scoped. A null store from the module is
 * rejected rather than returned.
 */
package com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.di;

import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.KineticEngineAction;
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.KineticEngineState;
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.middleware.KineticEngineBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KineticEngineModule_ProvideKineticEngineStoreFactory implements Factory<Store<KineticEngineState, KineticEngineAction>> {
  /**
   * Holds the module whose instance method builds the store, and the same module serves every
   * get().
   */
  private final KineticEngineModule module;

  private final Provider<KineticEngineBLEMiddleware> kineticEngineBLEMiddlewareProvider;

  public KineticEngineModule_ProvideKineticEngineStoreFactory(KineticEngineModule module,
      Provider<KineticEngineBLEMiddleware> kineticEngineBLEMiddlewareProvider) {
    this.module = module;
    this.kineticEngineBLEMiddlewareProvider = kineticEngineBLEMiddlewareProvider;
  }

  @Override
  public Store<KineticEngineState, KineticEngineAction> get() {
    // The middleware is fetched before the module method runs, so a failure in the provider leaves
    // get() without building a store.
    return provideKineticEngineStore(module, kineticEngineBLEMiddlewareProvider.get());
  }

  public static KineticEngineModule_ProvideKineticEngineStoreFactory create(KineticEngineModule module,
      Provider<KineticEngineBLEMiddleware> kineticEngineBLEMiddlewareProvider) {
    return new KineticEngineModule_ProvideKineticEngineStoreFactory(module, kineticEngineBLEMiddlewareProvider);
  }

  public static Store<KineticEngineState, KineticEngineAction> provideKineticEngineStore(
      KineticEngineModule instance, KineticEngineBLEMiddleware kineticEngineBLEMiddleware) {
    return Preconditions.checkNotNullFromProvides(instance.provideKineticEngineStore(kineticEngineBLEMiddleware));
  }
}
