/*
 * Builds BladeSettingsPresetsViewModel objects for injection from a single ISaberService provider.
 * get() asks the provider for a service and passes it to newInstance, which calls the view model
 * constructor. create() wraps a provider in a new factory.
 */
package com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets;

import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BladeSettingsPresetsViewModel_Factory implements Factory<BladeSettingsPresetsViewModel> {
  private final Provider<ISaberService> saberServiceProvider;

  public BladeSettingsPresetsViewModel_Factory(Provider<ISaberService> saberServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
  }

  @Override
  public BladeSettingsPresetsViewModel get() {
    // The provider is queried on each get(), so every view model built here receives whatever that
    // provider returns at that moment.
    return newInstance(saberServiceProvider.get());
  }

  public static BladeSettingsPresetsViewModel_Factory create(
      Provider<ISaberService> saberServiceProvider) {
    return new BladeSettingsPresetsViewModel_Factory(saberServiceProvider);
  }

  public static BladeSettingsPresetsViewModel newInstance(ISaberService saberService) {
    return new BladeSettingsPresetsViewModel(saberService);
  }
}
