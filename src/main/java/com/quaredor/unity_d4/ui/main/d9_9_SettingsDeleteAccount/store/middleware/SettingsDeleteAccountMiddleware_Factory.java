/*
 * Creates SettingsDeleteAccountMiddleware for Dagger from an AccountService provider. get resolves
 * the service and passes it to newInstance, which calls the middleware constructor.
 */
package com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.middleware;

import com.galreno.remote_source.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsDeleteAccountMiddleware_Factory implements Factory<SettingsDeleteAccountMiddleware> {
  private final Provider<AccountService> accountServiceProvider;

  public SettingsDeleteAccountMiddleware_Factory(Provider<AccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public SettingsDeleteAccountMiddleware get() {
    // The service provider is called on each get, so every middleware receives whatever instance
    // that provider returns.
    return newInstance(accountServiceProvider.get());
  }

  public static SettingsDeleteAccountMiddleware_Factory create(
      Provider<AccountService> accountServiceProvider) {
    return new SettingsDeleteAccountMiddleware_Factory(accountServiceProvider);
  }

  public static SettingsDeleteAccountMiddleware newInstance(AccountService accountService) {
    return new SettingsDeleteAccountMiddleware(accountService);
  }
}
