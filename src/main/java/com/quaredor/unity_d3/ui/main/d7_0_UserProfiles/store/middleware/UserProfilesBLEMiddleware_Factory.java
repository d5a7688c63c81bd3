/*
 * Constructs UserProfilesBLEMiddleware from two injected dependencies: the saber service and the
 * saber-state repository. Providers for both are stored at construction. Each get() resolves them
 * left to right and hands the results to newInstance. newInstance calls the middleware's
 * constructor with the service first and the repository second.
 */
package com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.middleware;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilesBLEMiddleware_Factory implements Factory<UserProfilesBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public UserProfilesBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
  }

  @Override
  public UserProfilesBLEMiddleware get() {
    // Both providers are queried anew on every call, so no dependency is resolved before the
    // middleware is requested.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static UserProfilesBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new UserProfilesBLEMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  public static UserProfilesBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new UserProfilesBLEMiddleware(saberService, saberStateRepository);
  }
}
