/*
 * Builds the Store over BladeSetupState and BladeSetupAction for injection. The factory holds a
 * BladeSetupModule instance and a BladeSetupMiddleware provider. Each get() fetches a middleware
 * and passes it, along with the module, to the static provideBladeSetupStore. That method calls
 * the module's own provideBladeSetupStore and rejects a null result. The store therefore comes
 * from the module method, with the middleware passed in as an argument.
 */
package com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.di;

import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.BladeSetupAction;
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.BladeSetupState;
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.middleware.BladeSetupMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BladeSetupModule_ProvideBladeSetupStoreFactory implements Factory<Store<BladeSetupState, BladeSetupAction>> {
  /**
   * Kept as an instance rather than a provider, because provideBladeSetupStore is called on this
   * module object.
   */
  private final BladeSetupModule module;

  private final Provider<BladeSetupMiddleware> bladeSetupMiddlewareProvider;

  public BladeSetupModule_ProvideBladeSetupStoreFactory(BladeSetupModule module,
      Provider<BladeSetupMiddleware> bladeSetupMiddlewareProvider) {
    this.module = module;
    this.bladeSetupMiddlewareProvider = bladeSetupMiddlewareProvider;
  }

  @Override
  public Store<BladeSetupState, BladeSetupAction> get() {
    // A new middleware is requested on every get(), so whether two stores share one middleware
    // depends on the provider's scope.
    return provideBladeSetupStore(module, bladeSetupMiddlewareProvider.get());
  }

  public static BladeSetupModule_ProvideBladeSetupStoreFactory create(BladeSetupModule module,
      Provider<BladeSetupMiddleware> bladeSetupMiddlewareProvider) {
    return new BladeSetupModule_ProvideBladeSetupStoreFactory(module, bladeSetupMiddlewareProvider);
  }

  public static Store<BladeSetupState, BladeSetupAction> provideBladeSetupStore(
      BladeSetupModule instance, BladeSetupMiddleware bladeSetupMiddleware) {
    // A null store returned by the module throws here, so consumers such as
    // BladeSetupViewModel_Factory never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideBladeSetupStore(bladeSetupMiddleware));
  }
}
