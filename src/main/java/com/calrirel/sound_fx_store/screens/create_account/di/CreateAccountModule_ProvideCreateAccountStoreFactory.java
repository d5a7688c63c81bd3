/*
 * Produces the create-account Store by taking a CreateAccountBLEMiddleware from its Provider and
 * passing it to CreateAccountModule.provideCreateAccountStore. get() resolves the middleware and
 * delegates to the static provideCreateAccountStore, which wraps the module result in
 * Preconditions.checkNotNullFromProvides so a null store throws at provision time. create builds
 * the factory from a module instance and a middleware provider; the same module is kept for the
 * factory's lifetime and reused on every get().
 */
package com.calrirel.sound_fx_store.screens.create_account.di;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.create_account.store.CreateAccountAction;
import com.calrirel.sound_fx_store.screens.create_account.store.CreateAccountState;
import com.calrirel.sound_fx_store.screens.create_account.store.middleware.CreateAccountBLEMiddleware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateAccountModule_ProvideCreateAccountStoreFactory implements Factory<Store<CreateAccountState, CreateAccountAction>> {
  private final CreateAccountModule module;

  private final Provider<CreateAccountBLEMiddleware> createAccountBLEMiddlewareProvider;

  public CreateAccountModule_ProvideCreateAccountStoreFactory(CreateAccountModule module,
      Provider<CreateAccountBLEMiddleware> createAccountBLEMiddlewareProvider) {
    this.module = module;
    this.createAccountBLEMiddlewareProvider = createAccountBLEMiddlewareProvider;
  }

  @Override
  public Store<CreateAccountState, CreateAccountAction> get() {
    // The middleware is fetched before the module method runs, so a failure while building the
    // middleware surfaces here and the module is not called.
    return provideCreateAccountStore(module, createAccountBLEMiddlewareProvider.get());
  }

  public static CreateAccountModule_ProvideCreateAccountStoreFactory create(
      CreateAccountModule module,
      Provider<CreateAccountBLEMiddleware> createAccountBLEMiddlewareProvider) {
    return new CreateAccountModule_ProvideCreateAccountStoreFactory(module, createAccountBLEMiddlewareProvider);
  }

  public static Store<CreateAccountState, CreateAccountAction> provideCreateAccountStore(
      CreateAccountModule instance, CreateAccountBLEMiddleware createAccountBLEMiddleware) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateAccountStore(createAccountBLEMiddleware));
  }
}
