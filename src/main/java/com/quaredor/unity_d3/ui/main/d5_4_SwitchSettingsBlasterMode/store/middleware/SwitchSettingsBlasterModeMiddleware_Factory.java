/*
 * Builds SwitchSettingsBlasterModeMiddleware objects from an ISaberService obtained through a
 * Provider. get() resolves the service and hands it to newInstance, which invokes the constructor;
 * create() just stores the provider.
 */
package com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.middleware;

import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchSettingsBlasterModeMiddleware_Factory implements Factory<SwitchSettingsBlasterModeMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  public SwitchSettingsBlasterModeMiddleware_Factory(
      Provider<ISaberService> saberServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
  }

  @Override
  public SwitchSettingsBlasterModeMiddleware get() {
    // The service is resolved on every call, so successive middlewares share a service only if its
    // binding returns the same object.
    return newInstance(saberServiceProvider.get());
  }

  public static SwitchSettingsBlasterModeMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider) {
    return new SwitchSettingsBlasterModeMiddleware_Factory(saberServiceProvider);
  }

  public static SwitchSettingsBlasterModeMiddleware newInstance(ISaberService saberService) {
    return new SwitchSettingsBlasterModeMiddleware(saberService);
  }
}
