/*
 * Builds BladeSetupMiddleware instances for Dagger from two providers, one for the saber service
 * and one for the saber state repository. On every get() call it asks each provider for a value
 * and hands both to newInstance. The static create and newInstance methods let callers build the
 * factory, or the middleware itself, without going through get().
 */
package com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.middleware;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BladeSetupMiddleware_Factory implements Factory<BladeSetupMiddleware> {
  /**
   * Read once per get() call, so whether the middleware instances share a service depends on how
   * this provider is scoped.
   */
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public BladeSetupMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
  }

  @Override
  public BladeSetupMiddleware get() {
    // The service is fetched before the repository, matching the order of the constructor's
    // parameters.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static BladeSetupMiddleware_Factory create(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new BladeSetupMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  public static BladeSetupMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new BladeSetupMiddleware(saberService, saberStateRepository);
  }
}
