/*
 * Produces LoginViewModel objects from a single Store of LoginState and LoginAction: get pulls the
 * store from its provider and hands it to newInstance, which calls the constructor, while create
 * wraps a provider in a new factory.
 */
package com.calrirel.sound_fx_store.screens.login;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.login.store.LoginAction;
import com.calrirel.sound_fx_store.screens.login.store.LoginState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Store<LoginState, LoginAction>> storeProvider;

  public LoginViewModel_Factory(Provider<Store<LoginState, LoginAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<Store<LoginState, LoginAction>> storeProvider) {
    return new LoginViewModel_Factory(storeProvider);
  }

  public static LoginViewModel newInstance(Store<LoginState, LoginAction> store) {
    return new LoginViewModel(store);
  }
}
