/*
 * Declares the operations for listing, fetching, deleting and adding stored backups by string id.
 */
package com.quaredor.d4_backups_local_source

import com.quaredor.d4_backups_local_source.models.Backup

interface BackupsRepository {
    fun getBackups(): List<Backup>

    fun getBackup(id: String): Backup

    fun deleteBackup(id: String)

    fun addBackup(backup: Backup)
}
