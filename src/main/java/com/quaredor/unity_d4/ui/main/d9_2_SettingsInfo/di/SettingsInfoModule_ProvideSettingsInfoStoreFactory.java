/*
 * Produces the SettingsInfo screen's redux Store by delegating to
 * SettingsInfoModule.provideSettingsInfoStore. The factory keeps the module instance and a
 * middleware provider. Each get pulls a SettingsInfoBLEMiddleware from that provider and passes
 * it, together with the module, to the static provideSettingsInfoStore. That method calls the
 * module and then checks that the store it returns is not null.
 */
package com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.di;

import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoAction;
import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoState;
import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.middleware.SettingsInfoBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsInfoModule_ProvideSettingsInfoStoreFactory implements Factory<Store<SettingsInfoState, SettingsInfoAction>> {
  /**
   * Kept as an instance because provideSettingsInfoStore is called on the module object, not
   * statically.
   */
  private final SettingsInfoModule module;

  private final Provider<SettingsInfoBLEMiddleware> settingsInfoBLEMiddlewareProvider;

  public SettingsInfoModule_ProvideSettingsInfoStoreFactory(SettingsInfoModule module,
      Provider<SettingsInfoBLEMiddleware> settingsInfoBLEMiddlewareProvider) {
    this.module = module;
    this.settingsInfoBLEMiddlewareProvider = settingsInfoBLEMiddlewareProvider;
  }

  @Override
  public Store<SettingsInfoState, SettingsInfoAction> get() {
    // The middleware is resolved on every call, so each store built here gets whatever instance
    // the provider supplies at that moment.
    return provideSettingsInfoStore(module, settingsInfoBLEMiddlewareProvider.get());
  }

  public static SettingsInfoModule_ProvideSettingsInfoStoreFactory create(
      SettingsInfoModule module,
      Provider<SettingsInfoBLEMiddleware> settingsInfoBLEMiddlewareProvider) {
    return new SettingsInfoModule_ProvideSettingsInfoStoreFactory(module, settingsInfoBLEMiddlewareProvider);
  }

  public static Store<SettingsInfoState, SettingsInfoAction> provideSettingsInfoStore(
      SettingsInfoModule instance,
      SettingsInfoBLEMiddleware settingsInfoBLEMiddleware) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get receive either a store or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsInfoStore(settingsInfoBLEMiddleware));
  }
}
