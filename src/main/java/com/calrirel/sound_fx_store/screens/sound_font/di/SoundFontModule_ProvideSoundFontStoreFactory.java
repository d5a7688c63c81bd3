/*
 * Supplies the sound-font screen's redux store. The factory holds a SoundFontModule and a provider
 * of SoundFontBLEMiddleware, and builds nothing until get() runs. Each get() resolves a middleware
 * and hands it with the module to provideSoundFontStore. That method delegates to the module and
 * rejects a null store.
 */
package com.calrirel.sound_fx_store.screens.sound_font.di;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.sound_font.store.SoundFontAction;
import com.calrirel.sound_fx_store.screens.sound_font.store.SoundFontState;
import com.calrirel.sound_fx_store.screens.sound_font.store.middleware.SoundFontBLEMiddleware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundFontModule_ProvideSoundFontStoreFactory implements Factory<Store<SoundFontState, SoundFontAction>> {
  private final SoundFontModule module;

  private final Provider<SoundFontBLEMiddleware> soundFontBLEMiddlewareProvider;

  public SoundFontModule_ProvideSoundFontStoreFactory(SoundFontModule module,
      Provider<SoundFontBLEMiddleware> soundFontBLEMiddlewareProvider) {
    this.module = module;
    this.soundFontBLEMiddlewareProvider = soundFontBLEMiddlewareProvider;
  }

  @Override
  public Store<SoundFontState, SoundFontAction> get() {
    // A fresh provider lookup per call means repeated get() calls may see different middleware
    // objects unless that binding is scoped.
    return provideSoundFontStore(module, soundFontBLEMiddlewareProvider.get());
  }

  public static SoundFontModule_ProvideSoundFontStoreFactory create(SoundFontModule module,
      Provider<SoundFontBLEMiddleware> soundFontBLEMiddlewareProvider) {
    return new SoundFontModule_ProvideSoundFontStoreFactory(module, soundFontBLEMiddlewareProvider);
  }

  public static Store<SoundFontState, SoundFontAction> provideSoundFontStore(
      SoundFontModule instance, SoundFontBLEMiddleware soundFontBLEMiddleware) {
    // Null from the module method is turned into an exception at this point, before the store
    // reaches any view model.
    return Preconditions.checkNotNullFromProvides(instance.provideSoundFontStore(soundFontBLEMiddleware));
  }
}
