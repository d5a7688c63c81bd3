/*
 * Builds KineticEngineCombinedSettingsBLEMiddleware objects for Dagger from providers of the saber
 * service and the saber state repository. get asks both providers on each call and hands their
 * results to newInstance, the only place here that calls the middleware constructor. create only
 * stores the two providers in a new factory.
 */
package com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.middleware;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KineticEngineCombinedSettingsBLEMiddleware_Factory implements Factory<KineticEngineCombinedSettingsBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public KineticEngineCombinedSettingsBLEMiddleware_Factory(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
  }

  @Override
  public KineticEngineCombinedSettingsBLEMiddleware get() {
    // Each call asks both providers again; whether the two dependencies are shared between
    // middleware instances depends on each provider's scope.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static KineticEngineCombinedSettingsBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new KineticEngineCombinedSettingsBLEMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  /**
   * Static, so a middleware can be built from dependencies already in hand without going through a
   * factory instance.
   */
  public static KineticEngineCombinedSettingsBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new KineticEngineCombinedSettingsBLEMiddleware(saberService, saberStateRepository);
  }
}
