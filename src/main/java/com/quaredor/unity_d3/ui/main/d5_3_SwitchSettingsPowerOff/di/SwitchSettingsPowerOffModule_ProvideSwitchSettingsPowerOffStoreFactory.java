/*
 * Supplies the power-off settings Store. Each get() takes a middleware from its provider and
 * passes it, with the held module, to the module's provide method. The static create() only builds
 * the factory. The static provide method lets callers skip the factory object and still get the
 * same null check.
 */
package com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.di;

import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.SwitchSettingsPowerOffAction;
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.SwitchSettingsPowerOffState;
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.middleware.SwitchSettingsPowerOffMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchSettingsPowerOffModule_ProvideSwitchSettingsPowerOffStoreFactory implements Factory<Store<SwitchSettingsPowerOffState, SwitchSettingsPowerOffAction>> {
  /**
   * Module instance whose provideSwitchSettingsPowerOffStore method actually builds the Store;
   * this class only forwards to it.
   */
  private final SwitchSettingsPowerOffModule module;

  private final Provider<SwitchSettingsPowerOffMiddleware> switchSettingsPowerOffMiddlewareProvider;

  public SwitchSettingsPowerOffModule_ProvideSwitchSettingsPowerOffStoreFactory(
      SwitchSettingsPowerOffModule module,
      Provider<SwitchSettingsPowerOffMiddleware> switchSettingsPowerOffMiddlewareProvider) {
    this.module = module;
    this.switchSettingsPowerOffMiddlewareProvider = switchSettingsPowerOffMiddlewareProvider;
  }

  @Override
  public Store<SwitchSettingsPowerOffState, SwitchSettingsPowerOffAction> get() {
    // The middleware is requested from the provider on every call, so whether one middleware is
    // reused depends on how that provider is bound, not on this class.
    return provideSwitchSettingsPowerOffStore(module, switchSettingsPowerOffMiddlewareProvider.get());
  }

  public static SwitchSettingsPowerOffModule_ProvideSwitchSettingsPowerOffStoreFactory create(
      SwitchSettingsPowerOffModule module,
      Provider<SwitchSettingsPowerOffMiddleware> switchSettingsPowerOffMiddlewareProvider) {
    return new SwitchSettingsPowerOffModule_ProvideSwitchSettingsPowerOffStoreFactory(module, switchSettingsPowerOffMiddlewareProvider);
  }

  public static Store<SwitchSettingsPowerOffState, SwitchSettingsPowerOffAction> provideSwitchSettingsPowerOffStore(
      SwitchSettingsPowerOffModule instance,
          SwitchSettingsPowerOffMiddleware switchSettingsPowerOffMiddleware) {
    // Throws a NullPointerException if the module method returns null, so a null Store never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchSettingsPowerOffStore(switchSettingsPowerOffMiddleware));
  }
}
