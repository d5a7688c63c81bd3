/*
 * Supplies the switch-settings Store by calling the instance method provideSwitchSettingsStore on
 * a SwitchSettingsModule with a SwitchSettingsMiddleware. The factory keeps the module object and
 * a middleware Provider. On each get call it asks the Provider for a middleware and hands both to
 * the static provideSwitchSettingsStore. That static method also lets a caller build the store
 * directly from a module and a middleware.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.di;

import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsAction;
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState;
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.middleware.SwitchSettingsMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchSettingsModule_ProvideSwitchSettingsStoreFactory implements Factory<Store<SwitchSettingsState, SwitchSettingsAction>> {
  /**
   * The store is created by an instance method, so this factory needs a live module object rather
   * than a static call.
   */
  private final SwitchSettingsModule module;

  private final Provider<SwitchSettingsMiddleware> middlewareProvider;

  public SwitchSettingsModule_ProvideSwitchSettingsStoreFactory(SwitchSettingsModule module,
      Provider<SwitchSettingsMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<SwitchSettingsState, SwitchSettingsAction> get() {
    // The middleware is resolved on every get call, so each store built here receives whatever
    // middleware the Provider returns at that moment.
    return provideSwitchSettingsStore(module, middlewareProvider.get());
  }

  public static SwitchSettingsModule_ProvideSwitchSettingsStoreFactory create(
      SwitchSettingsModule module,
      Provider<SwitchSettingsMiddleware> middlewareProvider) {
    return new SwitchSettingsModule_ProvideSwitchSettingsStoreFactory(module, middlewareProvider);
  }

  public static Store<SwitchSettingsState, SwitchSettingsAction> provideSwitchSettingsStore(
      SwitchSettingsModule instance, SwitchSettingsMiddleware middleware) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than returning null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchSettingsStore(middleware));
  }
}
