/*
 * Creates CreatePasswordBLEMiddleware objects around an ISaberService taken from the held provider
 * when get is called; newInstance builds one straight from a service the caller already has.
 */
package com.calrirel.sound_fx_store.screens.create_password.store.middleware;

import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePasswordBLEMiddleware_Factory implements Factory<CreatePasswordBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  public CreatePasswordBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
  }

  @Override
  public CreatePasswordBLEMiddleware get() {
    // A new middleware is constructed on every call; this factory caches nothing.
    return newInstance(saberServiceProvider.get());
  }

  public static CreatePasswordBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider) {
    return new CreatePasswordBLEMiddleware_Factory(saberServiceProvider);
  }

  public static CreatePasswordBLEMiddleware newInstance(ISaberService saberService) {
    return new CreatePasswordBLEMiddleware(saberService);
  }
}
