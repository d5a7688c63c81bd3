/*
 * Supplies the verify-account Store to Dagger by calling
 * VerifyAccountModule.provideVerifyAccountStore with a VerifyAccountBLEMiddleware from a provider.
 * The module instance is fixed at construction, but a middleware is requested anew on each get().
 * Its result type is the same Store type that VerifyAccountViewModel_Factory takes.
 */
package com.calrirel.sound_fx_store.screens.verify_account.di;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.verify_account.store.VerifyAccountAction;
import com.calrirel.sound_fx_store.screens.verify_account.store.VerifyAccountState;
import com.calrirel.sound_fx_store.screens.verify_account.store.middleware.VerifyAccountBLEMiddleware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyAccountModule_ProvideVerifyAccountStoreFactory implements Factory<Store<VerifyAccountState, VerifyAccountAction>> {
  private final VerifyAccountModule module;

  private final Provider<VerifyAccountBLEMiddleware> verifyAccountBLEMiddlewareProvider;

  public VerifyAccountModule_ProvideVerifyAccountStoreFactory(VerifyAccountModule module,
      Provider<VerifyAccountBLEMiddleware> verifyAccountBLEMiddlewareProvider) {
    this.module = module;
    this.verifyAccountBLEMiddlewareProvider = verifyAccountBLEMiddlewareProvider;
  }

  @Override
  public Store<VerifyAccountState, VerifyAccountAction> get() {
    // No store is cached here, so two calls run the module method twice, each time with whatever
    // middleware the provider returns.
    return provideVerifyAccountStore(module, verifyAccountBLEMiddlewareProvider.get());
  }

  public static VerifyAccountModule_ProvideVerifyAccountStoreFactory create(
      VerifyAccountModule module,
      Provider<VerifyAccountBLEMiddleware> verifyAccountBLEMiddlewareProvider) {
    return new VerifyAccountModule_ProvideVerifyAccountStoreFactory(module, verifyAccountBLEMiddlewareProvider);
  }

  public static Store<VerifyAccountState, VerifyAccountAction> provideVerifyAccountStore(
      VerifyAccountModule instance, VerifyAccountBLEMiddleware verifyAccountBLEMiddleware) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException at injection, rather than letting the view model receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyAccountStore(verifyAccountBLEMiddleware));
  }
}
