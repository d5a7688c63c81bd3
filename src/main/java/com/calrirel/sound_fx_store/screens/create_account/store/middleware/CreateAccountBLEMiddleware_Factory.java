/*
 * Builds CreateAccountBLEMiddleware objects from an ISaberService: get() takes the service from
 * its Provider and hands it to newInstance, which calls the constructor. The create method wraps a
 * service provider in a new factory, and newInstance can be used directly when a service is
 * already at hand.
 */
package com.calrirel.sound_fx_store.screens.create_account.store.middleware;

import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountBLEMiddleware_Factory implements Factory<CreateAccountBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  public CreateAccountBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
  }

  @Override
  public CreateAccountBLEMiddleware get() {
    return newInstance(saberServiceProvider.get());
  }

  public static CreateAccountBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider) {
    return new CreateAccountBLEMiddleware_Factory(saberServiceProvider);
  }

  public static CreateAccountBLEMiddleware newInstance(ISaberService saberService) {
    return new CreateAccountBLEMiddleware(saberService);
  }
}
