/*
 * Constructs KineticEngineBLEMiddleware for Dagger from an ISaberService and a
 * SaberStateRepository, each pulled from its own provider. get() and the static newInstance share
 * one construction path. Any change to the middleware's constructor arguments has to be mirrored
 * in the fields, the constructor here and newInstance.
 */
package com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.middleware;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KineticEngineBLEMiddleware_Factory implements Factory<KineticEngineBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public KineticEngineBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
  }

  @Override
  public KineticEngineBLEMiddleware get() {
    // Arguments are requested in constructor order, service first and repository second, and every
    // call builds a new middleware whatever the providers return.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static KineticEngineBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new KineticEngineBLEMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  public static KineticEngineBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new KineticEngineBLEMiddleware(saberService, saberStateRepository);
  }
}
