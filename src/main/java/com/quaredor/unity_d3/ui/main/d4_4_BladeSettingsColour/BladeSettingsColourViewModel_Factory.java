/*
 * Supplies BladeSettingsColourViewModel instances for Dagger by wiring in a saber service and a
 * saber state repository directly, with no store. On each call, get() pulls both from their
 * providers and passes them to newInstance in constructor order. The static create and newInstance
 * methods let other code build the factory, or the view model itself, without get().
 */
package com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BladeSettingsColourViewModel_Factory implements Factory<BladeSettingsColourViewModel> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public BladeSettingsColourViewModel_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
  }

  @Override
  public BladeSettingsColourViewModel get() {
    // No instance is kept, so each get() yields a fresh view model with freshly requested
    // dependencies.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static BladeSettingsColourViewModel_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new BladeSettingsColourViewModel_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  public static BladeSettingsColourViewModel newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new BladeSettingsColourViewModel(saberService, saberStateRepository);
  }
}
