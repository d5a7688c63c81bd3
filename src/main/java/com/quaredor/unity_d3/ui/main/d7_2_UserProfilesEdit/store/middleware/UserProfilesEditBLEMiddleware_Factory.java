/*
 * Builds UserProfilesEditBLEMiddleware instances for Dagger from two injected providers, one for
 * ISaberService and one for SaberStateRepository. Each get() resolves both providers, saber
 * service first, and passes the results to newInstance, which calls the constructor, so every call
 * yields a new middleware. create wraps a pair of providers in a factory, while newInstance builds
 * a middleware directly from values the caller already holds.
 */
package com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.middleware;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilesEditBLEMiddleware_Factory implements Factory<UserProfilesEditBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public UserProfilesEditBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
  }

  @Override
  public UserProfilesEditBLEMiddleware get() {
    // The providers are queried at this point rather than when the factory is built, so each
    // dependency is resolved once per request.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static UserProfilesEditBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new UserProfilesEditBLEMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  public static UserProfilesEditBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new UserProfilesEditBLEMiddleware(saberService, saberStateRepository);
  }
}
