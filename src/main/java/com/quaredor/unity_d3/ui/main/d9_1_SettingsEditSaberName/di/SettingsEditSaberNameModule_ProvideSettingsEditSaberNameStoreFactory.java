/*
 * Provides the Redux Store for the saber name editing screen, typed by SettingsEditSaberNameState
 * and SettingsEditSaberNameAction, by delegating to SettingsEditSaberNameModule. The factory holds
 * the module object and a provider of SettingsEditSaberNameBLEMiddleware. get() first resolves the
 * middleware, then passes the module and the middleware to the static
 * provideSettingsEditSaberNameStore, which calls the module's method and checks the result for
 * null. create builds the factory, while the static helper lets callers obtain a store from values
 * they already hold.
 */
package com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.di;

import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameAction;
import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameState;
import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.middleware.SettingsEditSaberNameBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsEditSaberNameModule_ProvideSettingsEditSaberNameStoreFactory implements Factory<Store<SettingsEditSaberNameState, SettingsEditSaberNameAction>> {
  private final SettingsEditSaberNameModule module;

  private final Provider<SettingsEditSaberNameBLEMiddleware> settingsEditSaberNameBLEMiddlewareProvider;

  public SettingsEditSaberNameModule_ProvideSettingsEditSaberNameStoreFactory(
      SettingsEditSaberNameModule module,
      Provider<SettingsEditSaberNameBLEMiddleware> settingsEditSaberNameBLEMiddlewareProvider) {
    this.module = module;
    this.settingsEditSaberNameBLEMiddlewareProvider = settingsEditSaberNameBLEMiddlewareProvider;
  }

  @Override
  public Store<SettingsEditSaberNameState, SettingsEditSaberNameAction> get() {
    // The middleware provider and the module method both run anew on each get, so repeated calls
    // ask the module for a store every time.
    return provideSettingsEditSaberNameStore(module, settingsEditSaberNameBLEMiddlewareProvider.get());
  }

  public static SettingsEditSaberNameModule_ProvideSettingsEditSaberNameStoreFactory create(
      SettingsEditSaberNameModule module,
      Provider<SettingsEditSaberNameBLEMiddleware> settingsEditSaberNameBLEMiddlewareProvider) {
    return new SettingsEditSaberNameModule_ProvideSettingsEditSaberNameStoreFactory(module, settingsEditSaberNameBLEMiddlewareProvider);
  }

  public static Store<SettingsEditSaberNameState, SettingsEditSaberNameAction> provideSettingsEditSaberNameStore(
      SettingsEditSaberNameModule instance,
      SettingsEditSaberNameBLEMiddleware settingsEditSaberNameBLEMiddleware) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsEditSaberNameStore(settingsEditSaberNameBLEMiddleware));
  }
}
