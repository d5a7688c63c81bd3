/*
 * Builds ClashSetupMiddleware instances for Dagger from a saber service provider and a saber state
 * repository provider. On every call, get() asks each provider for a value and forwards both to
 * newInstance, service first. The static create and newInstance methods build the factory, or the
 * middleware itself, directly.
 */
package com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.middleware;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClashSetupMiddleware_Factory implements Factory<ClashSetupMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public ClashSetupMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
  }

  @Override
  public ClashSetupMiddleware get() {
    // Each call constructs a new middleware, and this factory caches neither dependency.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static ClashSetupMiddleware_Factory create(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new ClashSetupMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  public static ClashSetupMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new ClashSetupMiddleware(saberService, saberStateRepository);
  }
}
