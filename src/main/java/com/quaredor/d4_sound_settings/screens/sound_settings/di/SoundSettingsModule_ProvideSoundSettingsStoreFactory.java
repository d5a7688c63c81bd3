/*
 * Supplies the sound settings Store by handing the module and a middleware from the provider to
 * the module's provideSoundSettingsStore. get() fetches the middleware on each call and passes
 * both to the static helper, which callers holding both parts can also call directly.
 */
package com.quaredor.d4_sound_settings.screens.sound_settings.di;

import com.quaredor.d4_sound_settings.screens.sound_settings.store.SoundSettingsAction;
import com.quaredor.d4_sound_settings.screens.sound_settings.store.SoundSettingsState;
import com.quaredor.d4_sound_settings.screens.sound_settings.store.middleware.SoundSettingsMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundSettingsModule_ProvideSoundSettingsStoreFactory implements Factory<Store<SoundSettingsState, SoundSettingsAction>> {
  private final SoundSettingsModule module;

  private final Provider<SoundSettingsMiddleware> middlewareProvider;

  public SoundSettingsModule_ProvideSoundSettingsStoreFactory(SoundSettingsModule module,
      Provider<SoundSettingsMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<SoundSettingsState, SoundSettingsAction> get() {
    // The middleware is fetched only when a store is requested, not when the factory is built.
    return provideSoundSettingsStore(module, middlewareProvider.get());
  }

  public static SoundSettingsModule_ProvideSoundSettingsStoreFactory create(
      SoundSettingsModule module, Provider<SoundSettingsMiddleware> middlewareProvider) {
    return new SoundSettingsModule_ProvideSoundSettingsStoreFactory(module, middlewareProvider);
  }

  public static Store<SoundSettingsState, SoundSettingsAction> provideSoundSettingsStore(
      SoundSettingsModule instance, SoundSettingsMiddleware middleware) {
    // A null from the module method throws here, so no null store is handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSoundSettingsStore(middleware));
  }
}
