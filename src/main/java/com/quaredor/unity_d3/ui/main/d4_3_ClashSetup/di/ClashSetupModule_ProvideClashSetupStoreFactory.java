/*
 * Produces the Store<ClashSetupState, ClashSetupAction> for Dagger by delegating to
 * ClashSetupModule.provideClashSetupStore. get() takes a ClashSetupMiddleware from its provider
 * and passes it, along with the stored module instance, to the static helper. The helper calls the
 * module method and rejects a null result.
 */
package com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.di;

import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.ClashSetupAction;
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.ClashSetupState;
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.middleware.ClashSetupMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClashSetupModule_ProvideClashSetupStoreFactory implements Factory<Store<ClashSetupState, ClashSetupAction>> {
  /**
   * Holds the module object because provideClashSetupStore is called on an instance, not
   * statically.
   */
  private final ClashSetupModule module;

  private final Provider<ClashSetupMiddleware> clashSetupMiddlewareProvider;

  public ClashSetupModule_ProvideClashSetupStoreFactory(ClashSetupModule module,
      Provider<ClashSetupMiddleware> clashSetupMiddlewareProvider) {
    this.module = module;
    this.clashSetupMiddlewareProvider = clashSetupMiddlewareProvider;
  }

  @Override
  public Store<ClashSetupState, ClashSetupAction> get() {
    return provideClashSetupStore(module, clashSetupMiddlewareProvider.get());
  }

  public static ClashSetupModule_ProvideClashSetupStoreFactory create(ClashSetupModule module,
      Provider<ClashSetupMiddleware> clashSetupMiddlewareProvider) {
    return new ClashSetupModule_ProvideClashSetupStoreFactory(module, clashSetupMiddlewareProvider);
  }

  public static Store<ClashSetupState, ClashSetupAction> provideClashSetupStore(
      ClashSetupModule instance, ClashSetupMiddleware clashSetupMiddleware) {
    // checkNotNullFromProvides throws if the module returns null, so a missing store fails here,
    // at provision time, instead of being handed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideClashSetupStore(clashSetupMiddleware));
  }
}
