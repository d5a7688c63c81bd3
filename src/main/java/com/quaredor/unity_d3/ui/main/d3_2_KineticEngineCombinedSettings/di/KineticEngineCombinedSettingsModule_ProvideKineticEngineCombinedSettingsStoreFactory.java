/*
 * Creates the combined settings store for Dagger by calling
 * provideKineticEngineCombinedSettingsStore on a KineticEngineCombinedSettingsModule instance,
 * passing a BLE middleware taken from a provider. Unlike the other factories here, it holds a
 * module object as well as a provider, because the store method is an instance method. Each get
 * fetches a middleware and routes through the static helper, which null-checks what the module
 * returns.
 */
package com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.di;

import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsAction;
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsState;
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.middleware.KineticEngineCombinedSettingsBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KineticEngineCombinedSettingsModule_ProvideKineticEngineCombinedSettingsStoreFactory implements Factory<Store<KineticEngineCombinedSettingsState, KineticEngineCombinedSettingsAction>> {
  /**
   * The module whose store method does the actual construction; the same module object is used for
   * every get.
   */
  private final KineticEngineCombinedSettingsModule module;

  /**
   * Asked for a middleware on every get, so each store receives whatever the provider yields at
   * that moment.
   */
  private final Provider<KineticEngineCombinedSettingsBLEMiddleware> kineticEngineCombinedSettingsBLEMiddlewareProvider;

  public KineticEngineCombinedSettingsModule_ProvideKineticEngineCombinedSettingsStoreFactory(
      KineticEngineCombinedSettingsModule module,
      Provider<KineticEngineCombinedSettingsBLEMiddleware> kineticEngineCombinedSettingsBLEMiddlewareProvider) {
    this.module = module;
    this.kineticEngineCombinedSettingsBLEMiddlewareProvider = kineticEngineCombinedSettingsBLEMiddlewareProvider;
  }

  @Override
  public Store<KineticEngineCombinedSettingsState, KineticEngineCombinedSettingsAction> get() {
    // The middleware is resolved before the module method runs, so a failure in the provider
    // surfaces before any store is built.
    return provideKineticEngineCombinedSettingsStore(module, kineticEngineCombinedSettingsBLEMiddlewareProvider.get());
  }

  public static KineticEngineCombinedSettingsModule_ProvideKineticEngineCombinedSettingsStoreFactory create(
      KineticEngineCombinedSettingsModule module,
      Provider<KineticEngineCombinedSettingsBLEMiddleware> kineticEngineCombinedSettingsBLEMiddlewareProvider) {
    return new KineticEngineCombinedSettingsModule_ProvideKineticEngineCombinedSettingsStoreFactory(module, kineticEngineCombinedSettingsBLEMiddlewareProvider);
  }

  /**
   * Takes the module as an explicit argument, so callers can build a store without constructing
   * this factory.
   */
  public static Store<KineticEngineCombinedSettingsState, KineticEngineCombinedSettingsAction> provideKineticEngineCombinedSettingsStore(
      KineticEngineCombinedSettingsModule instance,
      KineticEngineCombinedSettingsBLEMiddleware kineticEngineCombinedSettingsBLEMiddleware) {
    // checkNotNullFromProvides turns a null store from the module into an exception at injection
    // time, rather than a null reference inside the view model later on.
    return Preconditions.checkNotNullFromProvides(instance.provideKineticEngineCombinedSettingsStore(kineticEngineCombinedSettingsBLEMiddleware));
  }
}
