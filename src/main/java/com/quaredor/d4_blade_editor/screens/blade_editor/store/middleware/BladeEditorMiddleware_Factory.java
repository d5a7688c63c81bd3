/*
 * Builds a BladeEditorMiddleware from four dependencies: a StylesRepository, an ISaberService, a
 * SaberStateRepository and a DataStoreService. get resolves each one from its provider and passes
 * them to newInstance, which calls the constructor directly. The store supplier then consumes the
 * middleware through its own provider. No instance is kept, so each get call yields a new
 * middleware.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor.store.middleware;

import com.quaredor.d4_styles_local_source.StylesRepository;
import com.quaredor.local_data_store_source.DataStoreService;
import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BladeEditorMiddleware_Factory implements Factory<BladeEditorMiddleware> {
  private final Provider<StylesRepository> stylesRepositoryProvider;

  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  private final Provider<DataStoreService> dataStoreServiceProvider;

  public BladeEditorMiddleware_Factory(Provider<StylesRepository> stylesRepositoryProvider,
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    this.stylesRepositoryProvider = stylesRepositoryProvider;
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public BladeEditorMiddleware get() {
    // Providers are resolved left to right in constructor order: styles, saber service, saber
    // state, then data store. If one throws, the later ones are not asked.
    return newInstance(stylesRepositoryProvider.get(), saberServiceProvider.get(), saberStateRepositoryProvider.get(), dataStoreServiceProvider.get());
  }

  public static BladeEditorMiddleware_Factory create(
      Provider<StylesRepository> stylesRepositoryProvider,
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider,
      Provider<DataStoreService> dataStoreServiceProvider) {
    return new BladeEditorMiddleware_Factory(stylesRepositoryProvider, saberServiceProvider, saberStateRepositoryProvider, dataStoreServiceProvider);
  }

  // Argument order must match the BladeEditorMiddleware constructor. All four types differ, so a
  // swap fails to compile rather than binding the wrong dependency.
  public static BladeEditorMiddleware newInstance(StylesRepository stylesRepository,
      ISaberService saberService, SaberStateRepository saberStateRepository,
      DataStoreService dataStoreService) {
    return new BladeEditorMiddleware(stylesRepository, saberService, saberStateRepository, dataStoreService);
  }
}
