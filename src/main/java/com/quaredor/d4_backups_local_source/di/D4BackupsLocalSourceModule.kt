/*
 * Hilt module that wires backup storage: the application context yields the DB, the DB yields its
 * BackupDao, and the DAO is wrapped in a BackupsService bound as BackupsRepository.
 */
package com.quaredor.d4_backups_local_source.di

import android.content.Context
import com.quaredor.d4_backups_local_source.BackupsRepository
import com.quaredor.d4_backups_local_source.BackupsService
import com.quaredor.d4_backups_local_source.db.BackupDao
import com.quaredor.d4_backups_local_source.db.DB
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class D4BackupsLocalSourceModule{
    @Provides
    fun provideDB(@ApplicationContext context: Context): DB {
        // This provider has no scope annotation, but DB(context) still returns the shared instance
        // on every call.
        return DB(context)
    }

    @Provides
    fun provideBackupDao(db: DB): BackupDao {
        return db.backupDao()
    }

    @Provides
    fun provideBackupsRepository(backupDao: BackupDao): BackupsRepository {
        return BackupsService(backupDao)
    }
}
