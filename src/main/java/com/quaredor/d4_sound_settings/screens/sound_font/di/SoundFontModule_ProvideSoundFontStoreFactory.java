/*
 * Builds the sound font screen's Store for Dagger by pairing a SoundFontModule instance with a
 * SoundFontMiddleware taken from a provider. get() asks the provider for a middleware and hands
 * both to the static provideSoundFontStore, which delegates to the module's own
 * provideSoundFontStore method.
 */
package com.quaredor.d4_sound_settings.screens.sound_font.di;

import com.quaredor.d4_sound_settings.screens.sound_font.store.SoundFontAction;
import com.quaredor.d4_sound_settings.screens.sound_font.store.SoundFontState;
import com.quaredor.d4_sound_settings.screens.sound_font.store.middleware.SoundFontMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundFontModule_ProvideSoundFontStoreFactory implements Factory<Store<SoundFontState, SoundFontAction>> {
  private final SoundFontModule module;

  private final Provider<SoundFontMiddleware> middlewareProvider;

  public SoundFontModule_ProvideSoundFontStoreFactory(SoundFontModule module,
      Provider<SoundFontMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<SoundFontState, SoundFontAction> get() {
    // The middleware provider is asked again on every call, so whether Stores share one middleware
    // depends on that provider's scope, not on this class.
    return provideSoundFontStore(module, middlewareProvider.get());
  }

  public static SoundFontModule_ProvideSoundFontStoreFactory create(SoundFontModule module,
      Provider<SoundFontMiddleware> middlewareProvider) {
    return new SoundFontModule_ProvideSoundFontStoreFactory(module, middlewareProvider);
  }

  public static Store<SoundFontState, SoundFontAction> provideSoundFontStore(SoundFontModule instance,
      SoundFontMiddleware middleware) {
    // checkNotNullFromProvides throws rather than letting a null Store from the module method
    // reach the object that requested it.
    return Preconditions.checkNotNullFromProvides(instance.provideSoundFontStore(middleware));
  }
}
