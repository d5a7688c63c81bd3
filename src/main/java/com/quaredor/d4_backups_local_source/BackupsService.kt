/*
 * Implements BackupsRepository by passing each call straight to the Room BackupDao, with no
 * caching or mapping in between.
 */
package com.quaredor.d4_backups_local_source

import com.quaredor.d4_backups_local_source.db.BackupDao
import com.quaredor.d4_backups_local_source.models.Backup

class BackupsService(private val backupDao: BackupDao) : BackupsRepository {

    override fun getBackups(): List<Backup> {
        return backupDao.getAll()
    }

    override fun getBackup(id: String): Backup {
        return backupDao.get(id)
    }

    override fun deleteBackup(id: String) {
        backupDao.delete(id)
    }

    override fun addBackup(backup: Backup) {
        // Upsert means a backup with an existing key replaces that row instead of failing.
        backupDao.upsert(backup)
    }

}
