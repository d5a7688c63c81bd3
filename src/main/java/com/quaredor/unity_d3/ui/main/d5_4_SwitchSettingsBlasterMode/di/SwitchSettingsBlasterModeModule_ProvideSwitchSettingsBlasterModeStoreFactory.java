/*
 * Supplies the blaster-mode settings Store. On each get(), it asks its provider for a
 * SwitchSettingsBlasterModeMiddleware and passes it, with the stored module, to the module's
 * provideSwitchSettingsBlasterModeStore. create() only constructs the factory. The static provide
 * method performs the same delegation and null check without needing a factory object.
 */
package com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.di;

import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.SwitchSettingsBlasterModeAction;
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.SwitchSettingsBlasterModeState;
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.middleware.SwitchSettingsBlasterModeMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchSettingsBlasterModeModule_ProvideSwitchSettingsBlasterModeStoreFactory implements Factory<Store<SwitchSettingsBlasterModeState, SwitchSettingsBlasterModeAction>> {
  /**
   * Holds the module whose provide method does the real Store construction; this factory adds only
   * delegation and the null check.
   */
  private final SwitchSettingsBlasterModeModule module;

  private final Provider<SwitchSettingsBlasterModeMiddleware> switchSettingsBlasterModeMiddlewareProvider;

  public SwitchSettingsBlasterModeModule_ProvideSwitchSettingsBlasterModeStoreFactory(
      SwitchSettingsBlasterModeModule module,
      Provider<SwitchSettingsBlasterModeMiddleware> switchSettingsBlasterModeMiddlewareProvider) {
    this.module = module;
    this.switchSettingsBlasterModeMiddlewareProvider = switchSettingsBlasterModeMiddlewareProvider;
  }

  @Override
  public Store<SwitchSettingsBlasterModeState, SwitchSettingsBlasterModeAction> get() {
    // The middleware is obtained from its provider at each call, so reuse across calls is decided
    // by that provider's binding.
    return provideSwitchSettingsBlasterModeStore(module, switchSettingsBlasterModeMiddlewareProvider.get());
  }

  public static SwitchSettingsBlasterModeModule_ProvideSwitchSettingsBlasterModeStoreFactory create(
      SwitchSettingsBlasterModeModule module,
      Provider<SwitchSettingsBlasterModeMiddleware> switchSettingsBlasterModeMiddlewareProvider) {
    return new SwitchSettingsBlasterModeModule_ProvideSwitchSettingsBlasterModeStoreFactory(module, switchSettingsBlasterModeMiddlewareProvider);
  }

  public static Store<SwitchSettingsBlasterModeState, SwitchSettingsBlasterModeAction> provideSwitchSettingsBlasterModeStore(
      SwitchSettingsBlasterModeModule instance,
          SwitchSettingsBlasterModeMiddleware switchSettingsBlasterModeMiddleware) {
    // A null result from the module method raises a NullPointerException here instead of being
    // injected into consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchSettingsBlasterModeStore(switchSettingsBlasterModeMiddleware));
  }
}
