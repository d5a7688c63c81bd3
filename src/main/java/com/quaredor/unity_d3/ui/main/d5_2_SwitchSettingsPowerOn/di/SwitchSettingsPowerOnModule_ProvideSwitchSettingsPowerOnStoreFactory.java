/*
 * Produces the power-on Redux store for Dagger by asking a SwitchSettingsPowerOnModule instance to
 * build it from a SwitchSettingsPowerOnMiddleware. The factory holds the module and a middleware
 * provider; get pulls a middleware, then forwards both to the static
 * provideSwitchSettingsPowerOnStore, which calls the module's method and rejects a null result.
 */
package com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.di;

import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.SwitchSettingsPowerOnAction;
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.SwitchSettingsPowerOnState;
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.middleware.SwitchSettingsPowerOnMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchSettingsPowerOnModule_ProvideSwitchSettingsPowerOnStoreFactory implements Factory<Store<SwitchSettingsPowerOnState, SwitchSettingsPowerOnAction>> {
  /**
   * Module instance whose provideSwitchSettingsPowerOnStore method does the actual building.
   */
  private final SwitchSettingsPowerOnModule module;

  private final Provider<SwitchSettingsPowerOnMiddleware> switchSettingsPowerOnMiddlewareProvider;

  public SwitchSettingsPowerOnModule_ProvideSwitchSettingsPowerOnStoreFactory(
      SwitchSettingsPowerOnModule module,
      Provider<SwitchSettingsPowerOnMiddleware> switchSettingsPowerOnMiddlewareProvider) {
    this.module = module;
    this.switchSettingsPowerOnMiddlewareProvider = switchSettingsPowerOnMiddlewareProvider;
  }

  @Override
  public Store<SwitchSettingsPowerOnState, SwitchSettingsPowerOnAction> get() {
    // A middleware is fetched on every call, so each store gets whatever the provider returns at
    // that time.
    return provideSwitchSettingsPowerOnStore(module, switchSettingsPowerOnMiddlewareProvider.get());
  }

  public static SwitchSettingsPowerOnModule_ProvideSwitchSettingsPowerOnStoreFactory create(
      SwitchSettingsPowerOnModule module,
      Provider<SwitchSettingsPowerOnMiddleware> switchSettingsPowerOnMiddlewareProvider) {
    return new SwitchSettingsPowerOnModule_ProvideSwitchSettingsPowerOnStoreFactory(module, switchSettingsPowerOnMiddlewareProvider);
  }

  public static Store<SwitchSettingsPowerOnState, SwitchSettingsPowerOnAction> provideSwitchSettingsPowerOnStore(
      SwitchSettingsPowerOnModule instance,
      SwitchSettingsPowerOnMiddleware switchSettingsPowerOnMiddleware) {
    // A null store from the module raises a NullPointerException here rather than being handed on
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchSettingsPowerOnStore(switchSettingsPowerOnMiddleware));
  }
}
