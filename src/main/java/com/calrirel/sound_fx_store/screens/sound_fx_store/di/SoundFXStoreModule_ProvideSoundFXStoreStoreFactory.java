/*
 * Supplies the redux Store for the sound FX store screen by calling
 * SoundFXStoreModule.provideSoundFXStoreStore with a SoundFXStoreMiddleware taken from its
 * provider. The module is held directly rather than through a provider, so every store this
 * factory builds comes from the same module object. The static provideSoundFXStoreStore wraps the
 * module call in a null check, so a null store fails at injection time instead of later in the
 * screen.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store.di;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.SoundFXStoreAction;
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.SoundFXStoreState;
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.middleware.SoundFXStoreMiddleware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundFXStoreModule_ProvideSoundFXStoreStoreFactory implements Factory<Store<SoundFXStoreState, SoundFXStoreAction>> {
  private final SoundFXStoreModule module;

  private final Provider<SoundFXStoreMiddleware> soundFXStoreMiddlewareProvider;

  public SoundFXStoreModule_ProvideSoundFXStoreStoreFactory(SoundFXStoreModule module,
      Provider<SoundFXStoreMiddleware> soundFXStoreMiddlewareProvider) {
    this.module = module;
    this.soundFXStoreMiddlewareProvider = soundFXStoreMiddlewareProvider;
  }

  @Override
  public Store<SoundFXStoreState, SoundFXStoreAction> get() {
    // A middleware is taken from the provider on every get, before the module is asked for a
    // store, so each store may receive a different middleware instance depending on that
    // provider's scope.
    return provideSoundFXStoreStore(module, soundFXStoreMiddlewareProvider.get());
  }

  public static SoundFXStoreModule_ProvideSoundFXStoreStoreFactory create(SoundFXStoreModule module,
      Provider<SoundFXStoreMiddleware> soundFXStoreMiddlewareProvider) {
    return new SoundFXStoreModule_ProvideSoundFXStoreStoreFactory(module, soundFXStoreMiddlewareProvider);
  }

  public static Store<SoundFXStoreState, SoundFXStoreAction> provideSoundFXStoreStore(
      SoundFXStoreModule module, SoundFXStoreMiddleware soundFXStoreMiddleware) {
    return Preconditions.checkNotNullFromProvides(module.provideSoundFXStoreStore(soundFXStoreMiddleware));
  }
}
