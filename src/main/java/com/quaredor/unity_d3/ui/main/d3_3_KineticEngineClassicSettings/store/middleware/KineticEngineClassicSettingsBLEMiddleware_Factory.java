/*
 * Builds the classic-settings BLE middleware for Dagger from a saber service and a saber state
 * repository. get() resolves both providers and then calls newInstance, which code that already
 * holds both objects can call directly.
 */
package com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.middleware;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KineticEngineClassicSettingsBLEMiddleware_Factory implements Factory<KineticEngineClassicSettingsBLEMiddleware> {
  /**
   * Both providers are only read inside get(), so building this factory creates neither
   * dependency.
   */
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public KineticEngineClassicSettingsBLEMiddleware_Factory(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
  }

  @Override
  public KineticEngineClassicSettingsBLEMiddleware get() {
    // The service is resolved before the repository, so the order of their provider calls is
    // fixed.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static KineticEngineClassicSettingsBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new KineticEngineClassicSettingsBLEMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  /**
   * Calls the constructor directly, with no null checks on either argument.
   */
  public static KineticEngineClassicSettingsBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new KineticEngineClassicSettingsBLEMiddleware(saberService, saberStateRepository);
  }
}
