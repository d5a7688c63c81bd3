/*
 * Builds SwitchSettingsPowerOffMiddleware objects around an ISaberService taken from a Provider.
 * get() fetches the service and hands it to newInstance, which calls the constructor; create()
 * only wraps the provider.
 */
package com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.middleware;

import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchSettingsPowerOffMiddleware_Factory implements Factory<SwitchSettingsPowerOffMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  public SwitchSettingsPowerOffMiddleware_Factory(Provider<ISaberService> saberServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
  }

  @Override
  public SwitchSettingsPowerOffMiddleware get() {
    // The service is fetched anew on each call, so each middleware gets whatever instance that
    // binding yields at that moment.
    return newInstance(saberServiceProvider.get());
  }

  public static SwitchSettingsPowerOffMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider) {
    return new SwitchSettingsPowerOffMiddleware_Factory(saberServiceProvider);
  }

  public static SwitchSettingsPowerOffMiddleware newInstance(ISaberService saberService) {
    return new SwitchSettingsPowerOffMiddleware(saberService);
  }
}
