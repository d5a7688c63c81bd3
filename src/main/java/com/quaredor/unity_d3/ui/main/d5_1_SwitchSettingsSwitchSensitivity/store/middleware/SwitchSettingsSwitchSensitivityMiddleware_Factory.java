/*
 * Builds SwitchSettingsSwitchSensitivityMiddleware instances for Dagger, passing each one the
 * ISaberService taken from the held provider at the moment of the call.
 */
package com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.middleware;

import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchSettingsSwitchSensitivityMiddleware_Factory implements Factory<SwitchSettingsSwitchSensitivityMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  public SwitchSettingsSwitchSensitivityMiddleware_Factory(
      Provider<ISaberService> saberServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
  }

  @Override
  public SwitchSettingsSwitchSensitivityMiddleware get() {
    // The provider is called afresh on each get, so whether middlewares share one service depends
    // on how that provider is scoped.
    return newInstance(saberServiceProvider.get());
  }

  public static SwitchSettingsSwitchSensitivityMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider) {
    return new SwitchSettingsSwitchSensitivityMiddleware_Factory(saberServiceProvider);
  }

  /**
   * Bypasses the provider; callers hand in the service directly.
   */
  public static SwitchSettingsSwitchSensitivityMiddleware newInstance(
      ISaberService saberService) {
    return new SwitchSettingsSwitchSensitivityMiddleware(saberService);
  }
}
