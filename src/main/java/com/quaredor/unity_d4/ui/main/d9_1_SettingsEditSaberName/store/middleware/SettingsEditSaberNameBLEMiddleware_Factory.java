/*
 * Builds SettingsEditSaberNameBLEMiddleware objects for Dagger from a saber service and a saber
 * state repository. The factory keeps providers, not instances, so nothing is resolved until get
 * is called. create wraps the two providers into a factory, and newInstance calls the constructor
 * for callers that already hold both dependencies.
 */
package com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.middleware;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsEditSaberNameBLEMiddleware_Factory implements Factory<SettingsEditSaberNameBLEMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public SettingsEditSaberNameBLEMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
  }

  @Override
  public SettingsEditSaberNameBLEMiddleware get() {
    // Both providers are queried on every call, saber service first, and their results go straight
    // to newInstance. Whether the two objects are fresh or shared depends on how each provider is
    // scoped, not on this factory.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static SettingsEditSaberNameBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new SettingsEditSaberNameBLEMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  /**
   * Calls the constructor directly with no checks of its own, so any null argument is passed
   * through unchanged.
   */
  public static SettingsEditSaberNameBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new SettingsEditSaberNameBLEMiddleware(saberService, saberStateRepository);
  }
}
