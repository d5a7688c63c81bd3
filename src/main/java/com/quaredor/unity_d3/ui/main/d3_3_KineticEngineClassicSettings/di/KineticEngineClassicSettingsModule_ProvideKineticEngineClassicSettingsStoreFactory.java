/*
 * Supplies the classic-settings Store to Dagger by passing a BLE middleware to the module's store
 * method. The module is fixed when the factory is built, but the middleware is only fetched when
 * get() runs. Both get() and the static helper end in one call that turns a null store into an
 * error.
 */
package com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.di;

import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.KineticEngineClassicSettingsAction;
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.KineticEngineClassicSettingsState;
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store.middleware.KineticEngineClassicSettingsBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KineticEngineClassicSettingsModule_ProvideKineticEngineClassicSettingsStoreFactory implements Factory<Store<KineticEngineClassicSettingsState, KineticEngineClassicSettingsAction>> {
  private final KineticEngineClassicSettingsModule module;

  /**
   * Asked again on every get(), so whether two stores share one middleware depends on how this
   * provider is bound.
   */
  private final Provider<KineticEngineClassicSettingsBLEMiddleware> kineticEngineClassicSettingsBLEMiddlewareProvider;

  public KineticEngineClassicSettingsModule_ProvideKineticEngineClassicSettingsStoreFactory(
      KineticEngineClassicSettingsModule module,
      Provider<KineticEngineClassicSettingsBLEMiddleware> kineticEngineClassicSettingsBLEMiddlewareProvider) {
    this.module = module;
    this.kineticEngineClassicSettingsBLEMiddlewareProvider = kineticEngineClassicSettingsBLEMiddlewareProvider;
  }

  @Override
  public Store<KineticEngineClassicSettingsState, KineticEngineClassicSettingsAction> get() {
    // The middleware is resolved before the module is called, so an error from that provider is
    // thrown before any store is built.
    return provideKineticEngineClassicSettingsStore(module, kineticEngineClassicSettingsBLEMiddlewareProvider.get());
  }

  /**
   * Does the same as the constructor and looks nothing up.
   */
  public static KineticEngineClassicSettingsModule_ProvideKineticEngineClassicSettingsStoreFactory create(
      KineticEngineClassicSettingsModule module,
      Provider<KineticEngineClassicSettingsBLEMiddleware> kineticEngineClassicSettingsBLEMiddlewareProvider) {
    return new KineticEngineClassicSettingsModule_ProvideKineticEngineClassicSettingsStoreFactory(module, kineticEngineClassicSettingsBLEMiddlewareProvider);
  }

  public static Store<KineticEngineClassicSettingsState, KineticEngineClassicSettingsAction> provideKineticEngineClassicSettingsStore(
      KineticEngineClassicSettingsModule instance,
      KineticEngineClassicSettingsBLEMiddleware kineticEngineClassicSettingsBLEMiddleware) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never get a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideKineticEngineClassicSettingsStore(kineticEngineClassicSettingsBLEMiddleware));
  }
}
