/*
 * Builds a SoundSettingsMiddleware for Dagger from one ISaberService dependency. get() fetches the
 * service at call time and passes it to newInstance, which also works without a provider.
 */
package com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.middleware;

import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundSettingsMiddleware_Factory implements Factory<SoundSettingsMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  public SoundSettingsMiddleware_Factory(Provider<ISaberService> saberServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
  }

  @Override
  public SoundSettingsMiddleware get() {
    // Each call builds a new middleware; whether the service is shared depends on its provider's
    // binding.
    return newInstance(saberServiceProvider.get());
  }

  public static SoundSettingsMiddleware_Factory create(Provider<ISaberService> saberServiceProvider) {
    return new SoundSettingsMiddleware_Factory(saberServiceProvider);
  }

  public static SoundSettingsMiddleware newInstance(ISaberService saberService) {
    return new SoundSettingsMiddleware(saberService);
  }
}
