/*
 * Builds the Store used by the switch sensitivity screen. get pulls a middleware from its provider
 * and hands it, along with the stored module, to the static provide method, which calls the
 * module's own provideSwitchSettingsSwitchSensitivityStore. The module is held directly rather
 * than through a provider, so each store this factory makes comes from that one module object.
 */
package com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.di;

import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.SwitchSettingsSwitchSensitivityAction;
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.SwitchSettingsSwitchSensitivityState;
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.middleware.SwitchSettingsSwitchSensitivityMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchSettingsSwitchSensitivityModule_ProvideSwitchSettingsSwitchSensitivityStoreFactory implements Factory<Store<SwitchSettingsSwitchSensitivityState, SwitchSettingsSwitchSensitivityAction>> {
  /**
   * Called on every get, so the module passed to create or the constructor must be non-null, or
   * the store call fails there.
   */
  private final SwitchSettingsSwitchSensitivityModule module;

  /**
   * Resolved lazily so that middleware construction waits until a store is actually requested.
   */
  private final Provider<SwitchSettingsSwitchSensitivityMiddleware> middlewareProvider;

  public SwitchSettingsSwitchSensitivityModule_ProvideSwitchSettingsSwitchSensitivityStoreFactory(
      SwitchSettingsSwitchSensitivityModule module,
      Provider<SwitchSettingsSwitchSensitivityMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<SwitchSettingsSwitchSensitivityState, SwitchSettingsSwitchSensitivityAction> get() {
    // Middleware is obtained per call. Store construction itself is left entirely to the module
    // method.
    return provideSwitchSettingsSwitchSensitivityStore(module, middlewareProvider.get());
  }

  /**
   * Only captures its arguments and does not touch the provider until get runs.
   */
  public static SwitchSettingsSwitchSensitivityModule_ProvideSwitchSettingsSwitchSensitivityStoreFactory create(
      SwitchSettingsSwitchSensitivityModule module,
      Provider<SwitchSettingsSwitchSensitivityMiddleware> middlewareProvider) {
    return new SwitchSettingsSwitchSensitivityModule_ProvideSwitchSettingsSwitchSensitivityStoreFactory(module, middlewareProvider);
  }

  public static Store<SwitchSettingsSwitchSensitivityState, SwitchSettingsSwitchSensitivityAction> provideSwitchSettingsSwitchSensitivityStore(
      SwitchSettingsSwitchSensitivityModule instance,
      SwitchSettingsSwitchSensitivityMiddleware middleware) {
    // Throws if the module method returns null, so callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchSettingsSwitchSensitivityStore(middleware));
  }
}
