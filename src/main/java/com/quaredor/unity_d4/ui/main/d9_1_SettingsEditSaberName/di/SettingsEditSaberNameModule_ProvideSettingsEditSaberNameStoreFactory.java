/*
 * Supplies the Store for the edit-saber-name screen through Dagger. get obtains a
 * SettingsEditSaberNameBLEMiddleware from its provider and passes it with the held module to the
 * static provideSettingsEditSaberNameStore. That method delegates to the module's own
 * provideSettingsEditSaberNameStore and runs the result through
 * Preconditions.checkNotNullFromProvides, so a null store throws before any view model receives
 * it.
 */
package com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.di;

import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameAction;
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameState;
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.middleware.SettingsEditSaberNameBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsEditSaberNameModule_ProvideSettingsEditSaberNameStoreFactory implements Factory<Store<SettingsEditSaberNameState, SettingsEditSaberNameAction>> {
  /**
   * The same module object serves every get call, so any state the module keeps is shared across
   * all stores it builds.
   */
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
    // The middleware is fetched before the module is called, so a failure in the middleware
    // provider stops the call before the store is built.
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
    // A null store from the module throws an exception here rather than returning.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsEditSaberNameStore(settingsEditSaberNameBLEMiddleware));
  }
}
