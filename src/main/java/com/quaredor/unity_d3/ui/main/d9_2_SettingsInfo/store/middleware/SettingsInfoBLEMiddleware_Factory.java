/*
 * Creates SettingsInfoBLEMiddleware, whose constructor takes an ISaberService and a
 * SaberStateRepository. get() resolves both providers on each call and passes the results through
 * newInstance. Its output feeds the SettingsInfo store factory, which asks for a middleware every
 * time it builds a store.
 */
package com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.middleware;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsInfoBLEMiddleware_Factory implements Factory<SettingsInfoBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public SettingsInfoBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
  }

  @Override
  public SettingsInfoBLEMiddleware get() {
    // Each call yields a new middleware object, even when the providers return the same service
    // and repository.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static SettingsInfoBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new SettingsInfoBLEMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  public static SettingsInfoBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new SettingsInfoBLEMiddleware(saberService, saberStateRepository);
  }
}
