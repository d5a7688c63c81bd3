/*
 * Supplies a BackupDao on demand: get pulls a DB from its provider and passes it to the module's
 * provideBackupDao, whose result is checked for null. No instance is cached here, so each get call
 * goes through the module again unless the providers passed in are scoped.
 */
package com.quaredor.d4_backups_local_source.di;

import com.quaredor.d4_backups_local_source.db.BackupDao;
import com.quaredor.d4_backups_local_source.db.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class D4BackupsLocalSourceModule_ProvideBackupDaoFactory implements Factory<BackupDao> {
  private final D4BackupsLocalSourceModule module;

  private final Provider<DB> dbProvider;

  public D4BackupsLocalSourceModule_ProvideBackupDaoFactory(D4BackupsLocalSourceModule module,
      Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BackupDao get() {
    return provideBackupDao(module, dbProvider.get());
  }

  public static D4BackupsLocalSourceModule_ProvideBackupDaoFactory create(
      D4BackupsLocalSourceModule module, Provider<DB> dbProvider) {
    return new D4BackupsLocalSourceModule_ProvideBackupDaoFactory(module, dbProvider);
  }

  public static BackupDao provideBackupDao(D4BackupsLocalSourceModule instance, DB db) {
    // Throws rather than let a null DAO from the module reach callers.
    return Preconditions.checkNotNullFromProvides(instance.provideBackupDao(db));
  }
}
