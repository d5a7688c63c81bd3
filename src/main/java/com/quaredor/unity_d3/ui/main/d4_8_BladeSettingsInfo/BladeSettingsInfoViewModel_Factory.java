/*
 * Builds a BladeSettingsInfoViewModel for Dagger. Each time get runs, the two stored providers are
 * asked for a saber service and a saber state repository, and the pair goes to the view model
 * constructor. create only wraps the providers without resolving them, while newInstance does the
 * bare construction with values already in hand.
 */
package com.quaredor.unity_d3.ui.main.d4_8_BladeSettingsInfo;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BladeSettingsInfoViewModel_Factory implements Factory<BladeSettingsInfoViewModel> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public BladeSettingsInfoViewModel_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
  }

  @Override
  public BladeSettingsInfoViewModel get() {
    // Each call resolves both providers again and builds a separate view model, because the
    // factory caches nothing itself.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static BladeSettingsInfoViewModel_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new BladeSettingsInfoViewModel_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  public static BladeSettingsInfoViewModel newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new BladeSettingsInfoViewModel(saberService, saberStateRepository);
  }
}
