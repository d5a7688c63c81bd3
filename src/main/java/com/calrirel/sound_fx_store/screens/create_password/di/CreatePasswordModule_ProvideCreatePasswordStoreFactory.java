/*
 * Supplies the create-password Store by delegating to
 * CreatePasswordModule.provideCreatePasswordStore. On each get it pulls a
 * CreatePasswordBLEMiddleware from its provider, hands it with the held module to the static
 * provideCreatePasswordStore, and returns the resulting store after a null check. The module is
 * kept as a plain object rather than a provider, so every store from this factory is built by the
 * same module instance.
 */
package com.calrirel.sound_fx_store.screens.create_password.di;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.create_password.store.CreatePasswordAction;
import com.calrirel.sound_fx_store.screens.create_password.store.CreatePasswordState;
import com.calrirel.sound_fx_store.screens.create_password.store.middleware.CreatePasswordBLEMiddleware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePasswordModule_ProvideCreatePasswordStoreFactory implements Factory<Store<CreatePasswordState, CreatePasswordAction>> {
  private final CreatePasswordModule module;

  private final Provider<CreatePasswordBLEMiddleware> createPasswordBLEMiddlewareProvider;

  public CreatePasswordModule_ProvideCreatePasswordStoreFactory(CreatePasswordModule module,
      Provider<CreatePasswordBLEMiddleware> createPasswordBLEMiddlewareProvider) {
    this.module = module;
    this.createPasswordBLEMiddlewareProvider = createPasswordBLEMiddlewareProvider;
  }

  @Override
  public Store<CreatePasswordState, CreatePasswordAction> get() {
    return provideCreatePasswordStore(module, createPasswordBLEMiddlewareProvider.get());
  }

  public static CreatePasswordModule_ProvideCreatePasswordStoreFactory create(
      CreatePasswordModule module,
      Provider<CreatePasswordBLEMiddleware> createPasswordBLEMiddlewareProvider) {
    return new CreatePasswordModule_ProvideCreatePasswordStoreFactory(module, createPasswordBLEMiddlewareProvider);
  }

  public static Store<CreatePasswordState, CreatePasswordAction> provideCreatePasswordStore(
      CreatePasswordModule module, CreatePasswordBLEMiddleware createPasswordBLEMiddleware) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing store fails here rather than later in the view model that receives it.
    return Preconditions.checkNotNullFromProvides(module.provideCreatePasswordStore(createPasswordBLEMiddleware));
  }
}
