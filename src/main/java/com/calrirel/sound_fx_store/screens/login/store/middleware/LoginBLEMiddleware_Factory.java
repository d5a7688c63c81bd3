/*
 * Builds LoginBLEMiddleware from an AccountService and a DataStoreService, each obtained from its
 * own provider. get fetches both and forwards them in that order to newInstance, which calls the
 * constructor; create wraps the two providers in a new factory.
 */
package com.calrirel.sound_fx_store.screens.login.store.middleware;

import com.galreno.remote_source.AccountService;
import com.quaredor.local_data_store_source.DataStoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginBLEMiddleware_Factory implements Factory<LoginBLEMiddleware> {
  private final Provider<AccountService> remoteServiceProvider;

  private final Provider<DataStoreService> localDataStoreServiceProvider;

  public LoginBLEMiddleware_Factory(Provider<AccountService> remoteServiceProvider,
      Provider<DataStoreService> localDataStoreServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
    this.localDataStoreServiceProvider = localDataStoreServiceProvider;
  }

  @Override
  public LoginBLEMiddleware get() {
    // Both providers are queried on each call, so every middleware gets whatever instances those
    // providers hand out at that moment.
    return newInstance(remoteServiceProvider.get(), localDataStoreServiceProvider.get());
  }

  public static LoginBLEMiddleware_Factory create(Provider<AccountService> remoteServiceProvider,
      Provider<DataStoreService> localDataStoreServiceProvider) {
    return new LoginBLEMiddleware_Factory(remoteServiceProvider, localDataStoreServiceProvider);
  }

  /**
   * Argument order follows the constructor: the account service first, the data store service
   * second.
   */
  public static LoginBLEMiddleware newInstance(AccountService remoteService,
      DataStoreService localDataStoreService) {
    return new LoginBLEMiddleware(remoteService, localDataStoreService);
  }
}
