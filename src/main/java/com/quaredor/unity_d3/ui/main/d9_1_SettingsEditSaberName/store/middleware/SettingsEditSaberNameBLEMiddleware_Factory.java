/*
 * Builds SettingsEditSaberNameBLEMiddleware objects for Dagger from two providers, one for
 * ISaberService and one for SaberStateRepository. get() pulls a value from each provider on every
 * call and hands both to newInstance. Whether the middleware shares a service or repository with
 * other objects depends on how those providers are scoped.
 */
package com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.middleware;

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
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static SettingsEditSaberNameBLEMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new SettingsEditSaberNameBLEMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  /**
   * Calls the constructor directly with no provider lookup, passing the service first and the
   * repository second, in the constructor's own order.
   */
  public static SettingsEditSaberNameBLEMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new SettingsEditSaberNameBLEMiddleware(saberService, saberStateRepository);
  }
}
