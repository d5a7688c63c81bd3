/*
 * Supplies the Store for the settings screen through Dagger. get first obtains a
 * SettingsBLEMiddleware from its provider, then hands it to the module's provideSettingsStore. The
 * static provideSettingsStore passes the result through Preconditions.checkNotNullFromProvides, so
 * a null store from the module fails at once with an exception instead of reaching
 * SettingsViewModel.
 */
package com.quaredor.unity_d4.ui.main.d9_0_Settings.di;

import com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsAction;
import com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsState;
import com.quaredor.unity_d4.ui.main.d9_0_Settings.store.middleware.SettingsBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsStoreFactory implements Factory<Store<SettingsState, SettingsAction>> {
  /**
   * The module instance is held for the factory's lifetime, and every get calls
   * provideSettingsStore on this same object.
   */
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
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsStore(settingsBLEMiddleware));
  }
}
