/*
 * Builds the hybrid-settings BLE middleware for Dagger from a saber service and a saber state
 * repository. get() resolves both providers and passes the results to newInstance, which wiring
 * code that already has them can call directly.
 */
package com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.middleware;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KineticEngineHybridSettingsBLEMiddleware_Factory implements Factory<KineticEngineHybridSettingsBLEMiddleware> {
  /**
   * Neither provider is read until get(), so creating this factory builds no dependency.
   */
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public KineticEngineHybridSettingsBLEMiddleware_Factory(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
  }

  @Override
  public KineticEngineHybridSettingsBLEMiddleware get() {
    // The service is resolved before the repository on each call.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static KineticEngineHybridSettingsBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new KineticEngineHybridSettingsBLEMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  /**
   * Calls the constructor directly, with no null checks on either argument.
   */
  public static KineticEngineHybridSettingsBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new KineticEngineHybridSettingsBLEMiddleware(saberService, saberStateRepository);
  }
}
