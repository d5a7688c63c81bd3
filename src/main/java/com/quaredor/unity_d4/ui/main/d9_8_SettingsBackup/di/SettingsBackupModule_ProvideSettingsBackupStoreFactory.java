/*
 * Supplies the settings-backup store to Dagger. It fetches a SettingsBackupMiddleware from its
 * provider and passes it to the module's provideSettingsBackupStore, then checks the result for
 * null before returning it.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.di;

import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupAction;
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupState;
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware.SettingsBackupMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsBackupModule_ProvideSettingsBackupStoreFactory implements Factory<Store<SettingsBackupState, SettingsBackupAction>> {
  /**
   * Kept as an object because provideSettingsBackupStore is called on the module instance, not
   * statically.
   */
  private final SettingsBackupModule module;

  private final Provider<SettingsBackupMiddleware> middlewareProvider;

  public SettingsBackupModule_ProvideSettingsBackupStoreFactory(SettingsBackupModule module,
      Provider<SettingsBackupMiddleware> middlewareProvider) {
    this.module = module;
    this.middlewareProvider = middlewareProvider;
  }

  @Override
  public Store<SettingsBackupState, SettingsBackupAction> get() {
    // The middleware provider is called again on each get, before the module builds the store
    // around the result.
    return provideSettingsBackupStore(module, middlewareProvider.get());
  }

  public static SettingsBackupModule_ProvideSettingsBackupStoreFactory create(
      SettingsBackupModule module, Provider<SettingsBackupMiddleware> middlewareProvider) {
    return new SettingsBackupModule_ProvideSettingsBackupStoreFactory(module, middlewareProvider);
  }

  public static Store<SettingsBackupState, SettingsBackupAction> provideSettingsBackupStore(
      SettingsBackupModule instance, SettingsBackupMiddleware middleware) {
    // If the module method returns null, checkNotNullFromProvides throws at once instead of
    // handing a null store to the requester.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsBackupStore(middleware));
  }
}
