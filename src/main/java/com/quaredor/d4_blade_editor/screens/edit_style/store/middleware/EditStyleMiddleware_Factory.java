/*
 * Builds an EditStyleMiddleware from five dependencies: a ProffieService, a StylesRepository, an
 * ISaberService, a SaberStateRepository and a DataStoreService. Each dependency is held as a
 * Provider and resolved only when get runs, not when the factory is created, so this factory can
 * be wired before those objects exist. newInstance takes resolved values and is the single place
 * that calls the constructor.
 */
package com.quaredor.d4_blade_editor.screens.edit_style.store.middleware;

import com.quaredor.d4_styles_local_source.StylesRepository;
import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.proffie.ProffieService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditStyleMiddleware_Factory implements Factory<EditStyleMiddleware> {
  private final Provider<ProffieService> proffieServiceProvider;

  private final Provider<StylesRepository> stylesRepositoryProvider;

  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  /**
   * Only stores the providers and never calls them, so constructing the factory has no effect on
   * the dependencies.
   */
  public EditStyleMiddleware_Factory(Provider<ProffieService> proffieServiceProvider,
      Provider<StylesRepository> stylesRepositoryProvider,
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.proffieServiceProvider = proffieServiceProvider;
    this.stylesRepositoryProvider = stylesRepositoryProvider;
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public EditStyleMiddleware get() {
    // Each provider is queried once per call, in constructor-argument order; an exception from any
    // provider propagates before the middleware is constructed.
    return newInstance(proffieServiceProvider.get(), stylesRepositoryProvider.get(), saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static EditStyleMiddleware_Factory create(Provider<ProffieService> proffieServiceProvider,
      Provider<StylesRepository> stylesRepositoryProvider,
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new EditStyleMiddleware_Factory(proffieServiceProvider, stylesRepositoryProvider, saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  /**
   * Used by get, and callable directly when all five dependencies are already in hand; it performs
   * no null checks of its own.
   */
  public static EditStyleMiddleware newInstance(ProffieService proffieService,
      StylesRepository stylesRepository, ISaberService saberService,
      SaberStateRepository saberStateRepository, DataStoreService dataStoreService) {
    return new EditStyleMiddleware(proffieService, stylesRepository, saberService, saberStateRepository, dataStoreService);
  }
}
