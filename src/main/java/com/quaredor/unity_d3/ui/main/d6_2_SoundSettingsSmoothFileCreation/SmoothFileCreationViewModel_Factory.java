/*
 * Creates SmoothFileCreationViewModel instances for Dagger, each built directly around an
 * ISaberService from saberServiceProvider with no store in between. newInstance holds the
 * construction step alone, so the view model can be made from a service already at hand.
 */
package com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation;

import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmoothFileCreationViewModel_Factory implements Factory<SmoothFileCreationViewModel> {
  private final Provider<ISaberService> saberServiceProvider;

  public SmoothFileCreationViewModel_Factory(Provider<ISaberService> saberServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
  }

  @Override
  public SmoothFileCreationViewModel get() {
    // The provider is queried on every call and its result is never cached here.
    return newInstance(saberServiceProvider.get());
  }

  public static SmoothFileCreationViewModel_Factory create(
      Provider<ISaberService> saberServiceProvider) {
    return new SmoothFileCreationViewModel_Factory(saberServiceProvider);
  }

  public static SmoothFileCreationViewModel newInstance(ISaberService saberService) {
    return new SmoothFileCreationViewModel(saberService);
  }
}
