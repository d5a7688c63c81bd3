/*
 * Creates SettingsBLEMiddleware instances from one injected ISaberService provider. get() fetches
 * a saber service on each call and passes it to newInstance, which calls the constructor, so every
 * request produces a new middleware. create builds the factory around a given provider.
 */
package com.quaredor.unity_d3.ui.main.d9_0_Settings.store.middleware;

import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsBLEMiddleware_Factory implements Factory<SettingsBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  public SettingsBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
  }

  @Override
  public SettingsBLEMiddleware get() {
    return newInstance(saberServiceProvider.get());
  }

  public static SettingsBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider) {
    return new SettingsBLEMiddleware_Factory(saberServiceProvider);
  }

  public static SettingsBLEMiddleware newInstance(ISaberService saberService) {
    return new SettingsBLEMiddleware(saberService);
  }
}
