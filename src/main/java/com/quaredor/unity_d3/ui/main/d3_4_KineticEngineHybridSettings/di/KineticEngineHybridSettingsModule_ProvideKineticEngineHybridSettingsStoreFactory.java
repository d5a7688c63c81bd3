/*
 * Supplies the hybrid-settings Store to Dagger by passing a BLE middleware to the module's store
 * method. The module is fixed at construction, while the middleware provider is only read inside
 * get(). Both get() and the static helper go through a null check on the module's result.
 */
package com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.di;

import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.KineticEngineHybridSettingsAction;
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.KineticEngineHybridSettingsState;
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.middleware.KineticEngineHybridSettingsBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KineticEngineHybridSettingsModule_ProvideKineticEngineHybridSettingsStoreFactory implements Factory<Store<KineticEngineHybridSettingsState, KineticEngineHybridSettingsAction>> {
  /**
   * The module that builds the store; every get() calls this same reference.
   */
  private final KineticEngineHybridSettingsModule module;

  /**
   * Read again on each get(), so how this provider is bound decides whether stores share a
   * middleware.
   */
  private final Provider<KineticEngineHybridSettingsBLEMiddleware> kineticEngineHybridSettingsBLEMiddlewareProvider;

  public KineticEngineHybridSettingsModule_ProvideKineticEngineHybridSettingsStoreFactory(
      KineticEngineHybridSettingsModule module,
      Provider<KineticEngineHybridSettingsBLEMiddleware> kineticEngineHybridSettingsBLEMiddlewareProvider) {
    this.module = module;
    this.kineticEngineHybridSettingsBLEMiddlewareProvider = kineticEngineHybridSettingsBLEMiddlewareProvider;
  }

  @Override
  public Store<KineticEngineHybridSettingsState, KineticEngineHybridSettingsAction> get() {
    // Fetches the middleware first, so its provider's errors are thrown before the module runs.
    return provideKineticEngineHybridSettingsStore(module, kineticEngineHybridSettingsBLEMiddlewareProvider.get());
  }

  public static KineticEngineHybridSettingsModule_ProvideKineticEngineHybridSettingsStoreFactory create(
      KineticEngineHybridSettingsModule module,
      Provider<KineticEngineHybridSettingsBLEMiddleware> kineticEngineHybridSettingsBLEMiddlewareProvider) {
    // Does the same as the constructor and fetches nothing.
    return new KineticEngineHybridSettingsModule_ProvideKineticEngineHybridSettingsStoreFactory(module, kineticEngineHybridSettingsBLEMiddlewareProvider);
  }

  public static Store<KineticEngineHybridSettingsState, KineticEngineHybridSettingsAction> provideKineticEngineHybridSettingsStore(
      KineticEngineHybridSettingsModule instance,
      KineticEngineHybridSettingsBLEMiddleware kineticEngineHybridSettingsBLEMiddleware) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // store never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideKineticEngineHybridSettingsStore(kineticEngineHybridSettingsBLEMiddleware));
  }
}
