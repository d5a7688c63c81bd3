/*
 * Constructs UserProfilesEditBLEMiddleware from three dependencies: the saber service, the saber
 * state repository and the data store service. Unlike the profiles list middleware factory, it
 * takes no styles repository. Each get() resolves the three providers once, in constructor
 * argument order, and hands the results to newInstance, which calls the constructor directly.
 */
package com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.middleware;

import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilesEditBLEMiddleware_Factory implements Factory<UserProfilesEditBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public UserProfilesEditBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public UserProfilesEditBLEMiddleware get() {
    // No result is cached, so two get() calls yield two middleware objects, each built from
    // whatever its providers return at that moment.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static UserProfilesEditBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new UserProfilesEditBLEMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  public static UserProfilesEditBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    // newInstance does not use the providers, so code that already holds the three objects can
    // build the middleware without going through the factory instance.
    return new UserProfilesEditBLEMiddleware(saberService, saberStateRepository, dataStoreService);
  }
}
