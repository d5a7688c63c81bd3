/*
 * Supplies a BackupsRepository on demand by asking its provider for a BackupDao and passing that
 * to the module's provideBackupsRepository. Its input is the type that the DAO supplier yields, so
 * together they form a chain of DB, then DAO, then repository. Nothing is cached here, so each get
 * call repeats that chain.
 */
package com.quaredor.d4_backups_local_source.di;

import com.quaredor.d4_backups_local_source.BackupsRepository;
import com.quaredor.d4_backups_local_source.db.BackupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class D4BackupsLocalSourceModule_ProvideBackupsRepositoryFactory implements Factory<BackupsRepository> {
  private final D4BackupsLocalSourceModule module;

  private final Provider<BackupDao> backupDaoProvider;

  public D4BackupsLocalSourceModule_ProvideBackupsRepositoryFactory(
      D4BackupsLocalSourceModule module, Provider<BackupDao> backupDaoProvider) {
    this.module = module;
    this.backupDaoProvider = backupDaoProvider;
  }

  @Override
  public BackupsRepository get() {
    return provideBackupsRepository(module, backupDaoProvider.get());
  }

  public static D4BackupsLocalSourceModule_ProvideBackupsRepositoryFactory create(
      D4BackupsLocalSourceModule module, Provider<BackupDao> backupDaoProvider) {
    return new D4BackupsLocalSourceModule_ProvideBackupsRepositoryFactory(module, backupDaoProvider);
  }

  public static BackupsRepository provideBackupsRepository(D4BackupsLocalSourceModule instance,
      BackupDao backupDao) {
    // A null repository from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBackupsRepository(backupDao));
  }
}
