/*
 * Produces the SettingsInfo Redux Store by delegating to
 * SettingsInfoModule.provideSettingsInfoStore with a SettingsInfoBLEMiddleware taken from its
 * provider. The module instance is fixed at construction and reused on every get(), while the
 * middleware is fetched from its provider each time. Preconditions.checkNotNullFromProvides checks
 * the result, so a null from the module method becomes an exception here rather than reaching the
 * view model that takes this store.
 */
package com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.di;

import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.SettingsInfoAction;
import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.SettingsInfoState;
import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.middleware.SettingsInfoBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsInfoModule_ProvideSettingsInfoStoreFactory implements Factory<Store<SettingsInfoState, SettingsInfoAction>> {
  private final SettingsInfoModule module;

  private final Provider<SettingsInfoBLEMiddleware> settingsInfoBLEMiddlewareProvider;

  public SettingsInfoModule_ProvideSettingsInfoStoreFactory(SettingsInfoModule module,
      Provider<SettingsInfoBLEMiddleware> settingsInfoBLEMiddlewareProvider) {
    this.module = module;
    this.settingsInfoBLEMiddlewareProvider = settingsInfoBLEMiddlewareProvider;
  }

  @Override
  public Store<SettingsInfoState, SettingsInfoAction> get() {
    return provideSettingsInfoStore(module, settingsInfoBLEMiddlewareProvider.get());
  }

  public static SettingsInfoModule_ProvideSettingsInfoStoreFactory create(
      SettingsInfoModule module,
      Provider<SettingsInfoBLEMiddleware> settingsInfoBLEMiddlewareProvider) {
    return new SettingsInfoModule_ProvideSettingsInfoStoreFactory(module, settingsInfoBLEMiddlewareProvider);
  }

  public static Store<SettingsInfoState, SettingsInfoAction> provideSettingsInfoStore(
      SettingsInfoModule instance, SettingsInfoBLEMiddleware settingsInfoBLEMiddleware) {
    // Static, so a caller holding a module and a middleware can build the store without a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsInfoStore(settingsInfoBLEMiddleware));
  }
}
