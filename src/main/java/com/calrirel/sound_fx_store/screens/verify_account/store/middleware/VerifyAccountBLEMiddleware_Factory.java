/*
 * Builds VerifyAccountBLEMiddleware for Dagger, handing each new instance an AccountService from a
 * provider. Its product is the middleware type that
 * VerifyAccountModule_ProvideVerifyAccountStoreFactory requests.
 */
package com.calrirel.sound_fx_store.screens.verify_account.store.middleware;

import com.galreno.remote_source.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyAccountBLEMiddleware_Factory implements Factory<VerifyAccountBLEMiddleware> {
  private final Provider<AccountService> remoteServiceProvider;

  public VerifyAccountBLEMiddleware_Factory(Provider<AccountService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public VerifyAccountBLEMiddleware get() {
    // The AccountService is requested on every get(), and no middleware is kept here.
    return newInstance(remoteServiceProvider.get());
  }

  public static VerifyAccountBLEMiddleware_Factory create(
      Provider<AccountService> remoteServiceProvider) {
    return new VerifyAccountBLEMiddleware_Factory(remoteServiceProvider);
  }

  /**
   * Calls the constructor directly with a service already in hand, without a provider.
   */
  public static VerifyAccountBLEMiddleware newInstance(AccountService remoteService) {
    return new VerifyAccountBLEMiddleware(remoteService);
  }
}
