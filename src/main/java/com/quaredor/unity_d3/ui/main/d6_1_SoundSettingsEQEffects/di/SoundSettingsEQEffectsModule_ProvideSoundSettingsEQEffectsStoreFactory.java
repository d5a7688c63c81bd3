/*
 * Supplies the EQ-effects Redux store by asking its provider for a
 * SoundSettingsEQEffectsMiddleware and passing it to
 * SoundSettingsEQEffectsModule.provideSoundSettingsEQEffectsStore. The factory keeps the module
 * instance and the middleware provider given to create(). get() resolves the middleware only when
 * called, then goes through the static method. The static method does the module call plus a null
 * check, so both entry points produce the same result.
 */
package com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.di;

import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsAction;
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsState;
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.middleware.SoundSettingsEQEffectsMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundSettingsEQEffectsModule_ProvideSoundSettingsEQEffectsStoreFactory implements Factory<Store<SoundSettingsEQEffectsState, SoundSettingsEQEffectsAction>> {
  /**
   * Held because provideSoundSettingsEQEffectsStore is called on this instance rather than
   * statically.
   */
  private final SoundSettingsEQEffectsModule module;

  private final Provider<SoundSettingsEQEffectsMiddleware> soundSettingsEQEffectsMiddlewareProvider;

  public SoundSettingsEQEffectsModule_ProvideSoundSettingsEQEffectsStoreFactory(
      SoundSettingsEQEffectsModule module,
      Provider<SoundSettingsEQEffectsMiddleware> soundSettingsEQEffectsMiddlewareProvider) {
    this.module = module;
    this.soundSettingsEQEffectsMiddlewareProvider = soundSettingsEQEffectsMiddlewareProvider;
  }

  @Override
  public Store<SoundSettingsEQEffectsState, SoundSettingsEQEffectsAction> get() {
    // Each get() calls the module method again; whether that yields one store or many depends on
    // the module and on how this factory is scoped, which is decided outside this class.
    return provideSoundSettingsEQEffectsStore(module, soundSettingsEQEffectsMiddlewareProvider.get());
  }

  public static SoundSettingsEQEffectsModule_ProvideSoundSettingsEQEffectsStoreFactory create(
      SoundSettingsEQEffectsModule module,
      Provider<SoundSettingsEQEffectsMiddleware> soundSettingsEQEffectsMiddlewareProvider) {
    return new SoundSettingsEQEffectsModule_ProvideSoundSettingsEQEffectsStoreFactory(module, soundSettingsEQEffectsMiddlewareProvider);
  }

  public static Store<SoundSettingsEQEffectsState, SoundSettingsEQEffectsAction> provideSoundSettingsEQEffectsStore(
      SoundSettingsEQEffectsModule instance,
      SoundSettingsEQEffectsMiddleware soundSettingsEQEffectsMiddleware) {
    // A null from the module method raises an exception here rather than being injected as a
    // store.
    return Preconditions.checkNotNullFromProvides(instance.provideSoundSettingsEQEffectsStore(soundSettingsEQEffectsMiddleware));
  }
}
