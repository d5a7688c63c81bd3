/*
 * Provides the delete-account store to Dagger. get pulls a SettingsDeleteAccountMiddleware from
 * its provider and passes it, with the held module, to the static
 * provideSettingsDeleteAccountStore, which calls the module and rejects a null result.
 */
package com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.di;

import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.SettingsDeleteAccountAction;
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.SettingsDeleteAccountState;
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.middleware.SettingsDeleteAccountMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsDeleteAccountModule_ProvideSettingsDeleteAccountStoreFactory implements Factory<Store<SettingsDeleteAccountState, SettingsDeleteAccountAction>> {
  /**
   * The module object is needed because provideSettingsDeleteAccountStore is an instance method on
   * it.
   */
  private final SettingsDeleteAccountModule module;

  private final Provider<SettingsDeleteAccountMiddleware> middlewareProvider;

  /**
   * Stores the module and the provider only, and requests no middleware until get is called.
   */
  public SettingsDeleteAccountModule_ProvideSettingsDeleteAccountStoreFactory(
      SettingsDeleteAccountModule module,
      Provider<SettingsDeleteAccountMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<SettingsDeleteAccountState, SettingsDeleteAccountAction> get() {
    // Each get asks the middleware provider again, so each store receives whatever middleware that
    // provider returns.
    return provideSettingsDeleteAccountStore(module, middlewareProvider.get());
  }

  public static SettingsDeleteAccountModule_ProvideSettingsDeleteAccountStoreFactory create(
      SettingsDeleteAccountModule module,
      Provider<SettingsDeleteAccountMiddleware> middlewareProvider) {
    return new SettingsDeleteAccountModule_ProvideSettingsDeleteAccountStoreFactory(module, middlewareProvider);
  }

  public static Store<SettingsDeleteAccountState, SettingsDeleteAccountAction> provideSettingsDeleteAccountStore(
      SettingsDeleteAccountModule instance, SettingsDeleteAccountMiddleware middleware) {
    // checkNotNullFromProvides throws when the module returns null, so callers never receive a
    // null store.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsDeleteAccountStore(middleware));
  }
}
