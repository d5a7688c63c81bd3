/*
 * Constructs UserProfilesBLEMiddleware from four dependencies: the saber service, the saber state
 * repository, the data store service and the styles repository. Each get() resolves all four
 * providers, in that order, and passes the results straight to the middleware constructor through
 * newInstance. If a provider throws, construction stops before the middleware exists. create wraps
 * the providers in a new factory, while newInstance builds the middleware directly from objects
 * the caller already holds.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.middleware;

import com.quaredor.d4_styles_local_source.StylesRepository;
import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilesBLEMiddleware_Factory implements Factory<UserProfilesBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  private final Provider<StylesRepository> stylesRepositoryProvider;

  public UserProfilesBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider,
      Provider<StylesRepository> stylesRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
    this.stylesRepositoryProvider = stylesRepositoryProvider;
  }

  @Override
  public UserProfilesBLEMiddleware get() {
    // The arguments follow the constructor's order. Each provider is resolved once per get() and
    // nothing is kept between calls, so two calls build two separate middleware objects.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get(), stylesRepositoryProvider.get());
  }

  public static UserProfilesBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider,
      Provider<StylesRepository> stylesRepositoryProvider) {
    return new UserProfilesBLEMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider, stylesRepositoryProvider);
  }

  public static UserProfilesBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService,
      StylesRepository stylesRepository) {
    return new UserProfilesBLEMiddleware(saberService, saberStateRepository, dataStoreService, stylesRepository);
  }
}
