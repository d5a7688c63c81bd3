/*
 * Assembles the smooth-settings store. get() obtains a KineticEngineSmoothSettingsBLEMiddleware
 * from its provider, calls the module's provideKineticEngineSmoothSettingsStore with it, then
 * checks that the result is non-null. The module instance is fixed when the factory is made, and
 * create() only routes to the constructor. The static provide method lets a caller that already
 * holds a module and a middleware build the store without going through providers.
 */
package com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.di;

import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.KineticEngineSmoothSettingsAction;
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.KineticEngineSmoothSettingsState;
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.middleware.KineticEngineSmoothSettingsBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KineticEngineSmoothSettingsModule_ProvideKineticEngineSmoothSettingsStoreFactory implements Factory<Store<KineticEngineSmoothSettingsState, KineticEngineSmoothSettingsAction>> {
  private final KineticEngineSmoothSettingsModule module;

  /**
   * Consulted on every get(), so each store is built with whatever middleware this provider
   * returns at that time.
   */
  private final Provider<KineticEngineSmoothSettingsBLEMiddleware> kineticEngineSmoothSettingsBLEMiddlewareProvider;

  public KineticEngineSmoothSettingsModule_ProvideKineticEngineSmoothSettingsStoreFactory(
      KineticEngineSmoothSettingsModule module,
      Provider<KineticEngineSmoothSettingsBLEMiddleware> kineticEngineSmoothSettingsBLEMiddlewareProvider) {
    this.module = module;
    this.kineticEngineSmoothSettingsBLEMiddlewareProvider = kineticEngineSmoothSettingsBLEMiddlewareProvider;
  }

  @Override
  public Store<KineticEngineSmoothSettingsState, KineticEngineSmoothSettingsAction> get() {
    return provideKineticEngineSmoothSettingsStore(module, kineticEngineSmoothSettingsBLEMiddlewareProvider.get());
  }

  public static KineticEngineSmoothSettingsModule_ProvideKineticEngineSmoothSettingsStoreFactory create(
      KineticEngineSmoothSettingsModule module,
      Provider<KineticEngineSmoothSettingsBLEMiddleware> kineticEngineSmoothSettingsBLEMiddlewareProvider) {
    return new KineticEngineSmoothSettingsModule_ProvideKineticEngineSmoothSettingsStoreFactory(module, kineticEngineSmoothSettingsBLEMiddlewareProvider);
  }

  public static Store<KineticEngineSmoothSettingsState, KineticEngineSmoothSettingsAction> provideKineticEngineSmoothSettingsStore(
      KineticEngineSmoothSettingsModule instance,
      KineticEngineSmoothSettingsBLEMiddleware kineticEngineSmoothSettingsBLEMiddleware) {
    // If the module returns null, Dagger's check throws NullPointerException with a message naming
    // a @Provides method, instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideKineticEngineSmoothSettingsStore(kineticEngineSmoothSettingsBLEMiddleware));
  }
}
