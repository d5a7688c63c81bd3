/*
 * Supplies the sound-settings Redux store to Dagger by pulling a SoundSettingsMiddleware from its
 * provider and handing it to the module's providesSoundSettingsStore method. Injected code uses
 * get(). Callers that already hold a module and a middleware can use the static
 * providesSoundSettingsStore directly. create() wires the factory with the module instance and the
 * middleware provider.
 */
package com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.di;

import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsAction;
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsState;
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.middleware.SoundSettingsMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundSettingsModule_ProvidesSoundSettingsStoreFactory implements Factory<Store<SoundSettingsState, SoundSettingsAction>> {
  private final SoundSettingsModule module;

  /**
   * The middleware is resolved only when get() runs, not when the factory is constructed.
   */
  private final Provider<SoundSettingsMiddleware> soundSettingsMiddlewareProvider;

  public SoundSettingsModule_ProvidesSoundSettingsStoreFactory(SoundSettingsModule module,
      Provider<SoundSettingsMiddleware> soundSettingsMiddlewareProvider) {
    this.module = module;
    this.soundSettingsMiddlewareProvider = soundSettingsMiddlewareProvider;
  }

  @Override
  public Store<SoundSettingsState, SoundSettingsAction> get() {
    return providesSoundSettingsStore(module, soundSettingsMiddlewareProvider.get());
  }

  public static SoundSettingsModule_ProvidesSoundSettingsStoreFactory create(
      SoundSettingsModule module,
      Provider<SoundSettingsMiddleware> soundSettingsMiddlewareProvider) {
    return new SoundSettingsModule_ProvidesSoundSettingsStoreFactory(module, soundSettingsMiddlewareProvider);
  }

  public static Store<SoundSettingsState, SoundSettingsAction> providesSoundSettingsStore(
      SoundSettingsModule instance, SoundSettingsMiddleware soundSettingsMiddleware) {
    // checkNotNullFromProvides turns a null store returned by the module into an immediate
    // exception instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesSoundSettingsStore(soundSettingsMiddleware));
  }
}
