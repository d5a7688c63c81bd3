/*
 * Builds SwitchSettingsPowerOnMiddleware objects for Dagger, each given the ISaberService read
 * from the held provider when get runs.
 */
package com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.middleware;

import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchSettingsPowerOnMiddleware_Factory implements Factory<SwitchSettingsPowerOnMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  public SwitchSettingsPowerOnMiddleware_Factory(Provider<ISaberService> saberServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
  }

  @Override
  public SwitchSettingsPowerOnMiddleware get() {
    // A new middleware is built on each call; whether they share the service depends on the
    // provider's scope.
    return newInstance(saberServiceProvider.get());
  }

  public static SwitchSettingsPowerOnMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider) {
    return new SwitchSettingsPowerOnMiddleware_Factory(saberServiceProvider);
  }

  /**
   * Direct construction path that takes the service without a provider.
   */
  public static SwitchSettingsPowerOnMiddleware newInstance(ISaberService saberService) {
    return new SwitchSettingsPowerOnMiddleware(saberService);
  }
}
