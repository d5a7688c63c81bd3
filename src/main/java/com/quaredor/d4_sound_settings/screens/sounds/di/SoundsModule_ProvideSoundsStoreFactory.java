/*
 * Supplies the Sounds screen's Store by handing the module and a middleware from the provider to
 * SoundsModule.provideSoundsStore. get() fetches a middleware on every call, so each store is
 * built from whatever the provider returns at that moment.
 */
package com.quaredor.d4_sound_settings.screens.sounds.di;

import com.quaredor.d4_sound_settings.screens.sounds.store.SoundsAction;
import com.quaredor.d4_sound_settings.screens.sounds.store.SoundsState;
import com.quaredor.d4_sound_settings.screens.sounds.store.middleware.SoundsMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundsModule_ProvideSoundsStoreFactory implements Factory<Store<SoundsState, SoundsAction>> {
  private final SoundsModule module;

  private final Provider<SoundsMiddleware> middlewareProvider;

  /**
   * Holds the provider, not a middleware, so nothing is created until get() runs.
   */
  public SoundsModule_ProvideSoundsStoreFactory(SoundsModule module,
      Provider<SoundsMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<SoundsState, SoundsAction> get() {
    return provideSoundsStore(module, middlewareProvider.get());
  }

  public static SoundsModule_ProvideSoundsStoreFactory create(SoundsModule module,
      Provider<SoundsMiddleware> middlewareProvider) {
    return new SoundsModule_ProvideSoundsStoreFactory(module, middlewareProvider);
  }

  public static Store<SoundsState, SoundsAction> provideSoundsStore(SoundsModule instance,
      SoundsMiddleware middleware) {
    // Throws if the module method returns null, so callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideSoundsStore(middleware));
  }
}
