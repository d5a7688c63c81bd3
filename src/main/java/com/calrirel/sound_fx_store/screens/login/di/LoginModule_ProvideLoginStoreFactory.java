/*
 * Supplies the login Store by calling LoginModule.provideLoginStore. Each get fetches a
 * LoginBLEMiddleware from its provider and passes it, together with the held module instance, to
 * the static provideLoginStore, which returns the store only after a null check. Because the
 * module is held directly, all stores from this factory are built by one module object.
 */
package com.calrirel.sound_fx_store.screens.login.di;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.login.store.LoginAction;
import com.calrirel.sound_fx_store.screens.login.store.LoginState;
import com.calrirel.sound_fx_store.screens.login.store.middleware.LoginBLEMiddleware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginStoreFactory implements Factory<Store<LoginState, LoginAction>> {
  private final LoginModule module;

  private final Provider<LoginBLEMiddleware> loginBLEMiddlewareProvider;

  public LoginModule_ProvideLoginStoreFactory(LoginModule module,
      Provider<LoginBLEMiddleware> loginBLEMiddlewareProvider) {
    this.module = module;
    this.loginBLEMiddlewareProvider = loginBLEMiddlewareProvider;
  }

  @Override
  public Store<LoginState, LoginAction> get() {
    return provideLoginStore(module, loginBLEMiddlewareProvider.get());
  }

  public static LoginModule_ProvideLoginStoreFactory create(LoginModule module,
      Provider<LoginBLEMiddleware> loginBLEMiddlewareProvider) {
    return new LoginModule_ProvideLoginStoreFactory(module, loginBLEMiddlewareProvider);
  }

  public static Store<LoginState, LoginAction> provideLoginStore(LoginModule module,
      LoginBLEMiddleware loginBLEMiddleware) {
    // A null result from the module method makes checkNotNullFromProvides throw, so callers never
    // receive a null store.
    return Preconditions.checkNotNullFromProvides(module.provideLoginStore(loginBLEMiddleware));
  }
}
