/*
 * Room data-access interface for the backups table; Room generates the SQL-backed implementation
 * and binds each :id parameter from the method argument.
 */
package com.quaredor.d4_backups_local_source.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quaredor.d4_backups_local_source.models.Backup

@Dao
interface BackupDao {
    @Upsert
    fun upsert(vararg backup: Backup)

    @Query("SELECT * FROM backups WHERE id = :id")
    fun get(id: String): Backup

    @Query("SELECT * FROM backups")
    fun getAll(): List<Backup>

    @Query("DELETE FROM backups WHERE id = :id")
    fun delete(id: String)
}
