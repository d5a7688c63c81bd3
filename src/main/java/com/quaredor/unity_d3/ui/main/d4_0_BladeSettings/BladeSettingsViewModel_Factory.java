/*
 * Builds BladeSettingsViewModel objects for dependency injection. The constructor keeps two
 * providers. Each get() call pulls an ISaberService and a SaberStateRepository from them and hands
 * both to newInstance, which calls the view model constructor. create() is the static way to wrap
 * the two providers.
 */
package com.quaredor.unity_d3.ui.main.d4_0_BladeSettings;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BladeSettingsViewModel_Factory implements Factory<BladeSettingsViewModel> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public BladeSettingsViewModel_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
  }

  @Override
  public BladeSettingsViewModel get() {
    // The providers are asked again on every call, so whether view models share a service or
    // repository depends on how each provider is scoped.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static BladeSettingsViewModel_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new BladeSettingsViewModel_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  public static BladeSettingsViewModel newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new BladeSettingsViewModel(saberService, saberStateRepository);
  }
}
