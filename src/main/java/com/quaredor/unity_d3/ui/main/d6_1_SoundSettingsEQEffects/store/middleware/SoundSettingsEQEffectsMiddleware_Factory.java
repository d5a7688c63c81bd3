/*
 * Builds SoundSettingsEQEffectsMiddleware for Dagger from two dependencies: the saber service and
 * the saber state repository. Both providers are stored at construction and read only inside
 * get(). They are passed in the same order that newInstance and the middleware constructor take
 * them.
 */
package com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.middleware;

import com.quaredor.saber_state.SaberStateRepository;
import com.calrirel.ble_saber_source.ISaberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundSettingsEQEffectsMiddleware_Factory implements Factory<SoundSettingsEQEffectsMiddleware> {
  private final Provider<ISaberService> saberServiceProvider;

  /**
   * Paired with saberServiceProvider; create() and the constructor take the service provider
   * first, then this one.
   */
  private final Provider<SaberStateRepository> saberStateRepositoryProvider;

  public SoundSettingsEQEffectsMiddleware_Factory(Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    this.saberServiceProvider = saberServiceProvider;
    this.saberStateRepositoryProvider = saberStateRepositoryProvider;
  }

  @Override
  public SoundSettingsEQEffectsMiddleware get() {
    // Java evaluates arguments left to right, so the service is fetched before the repository, and
    // a failing service provider stops get() before the repository is requested.
    return newInstance(saberServiceProvider.get(), saberStateRepositoryProvider.get());
  }

  public static SoundSettingsEQEffectsMiddleware_Factory create(
      Provider<ISaberService> saberServiceProvider,
      Provider<SaberStateRepository> saberStateRepositoryProvider) {
    return new SoundSettingsEQEffectsMiddleware_Factory(saberServiceProvider, saberStateRepositoryProvider);
  }

  public static SoundSettingsEQEffectsMiddleware newInstance(ISaberService saberService,
      SaberStateRepository saberStateRepository) {
    return new SoundSettingsEQEffectsMiddleware(saberService, saberStateRepository);
  }
}
