/*
 * Supplies the settings Redux Store to Dagger by delegating to
 * SettingsModule.provideSettingsStore. The factory keeps the module instance and a provider of
 * SettingsBLEMiddleware. get() resolves the middleware and then calls the static
 * provideSettingsStore helper, which invokes the module method and rejects a null result.
 */
package com.quaredor.unity_d3.ui.main.d9_0_Settings.di;

import com.quaredor.unity_d3.ui.main.d9_0_Settings.store.SettingsAction;
import com.quaredor.unity_d3.ui.main.d9_0_Settings.store.SettingsState;
import com.quaredor.unity_d3.ui.main.d9_0_Settings.store.middleware.SettingsBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsStoreFactory implements Factory<Store<SettingsState, SettingsAction>> {
  private final SettingsModule module;

  private final Provider<SettingsBLEMiddleware> settingsBLEMiddlewareProvider;

  public SettingsModule_ProvideSettingsStoreFactory(SettingsModule module,
      Provider<SettingsBLEMiddleware> settingsBLEMiddlewareProvider) {
    this.module = module;
    this.settingsBLEMiddlewareProvider = settingsBLEMiddlewareProvider;
  }

  @Override
  public Store<SettingsState, SettingsAction> get() {
    return provideSettingsStore(module, settingsBLEMiddlewareProvider.get());
  }

  public static SettingsModule_ProvideSettingsStoreFactory create(SettingsModule module,
      Provider<SettingsBLEMiddleware> settingsBLEMiddlewareProvider) {
    return new SettingsModule_ProvideSettingsStoreFactory(module, settingsBLEMiddlewareProvider);
  }

  public static Store<SettingsState, SettingsAction> provideSettingsStore(SettingsModule instance,
      SettingsBLEMiddleware settingsBLEMiddleware) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing store fails here instead of being injected as null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsStore(settingsBLEMiddleware));
  }
}
