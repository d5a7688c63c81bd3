/*
 * Room access to SaberState rows by string id: upsert replaces any row with the same key, get
 * returns null when none matches, and these blocking calls must run off the main thread.
 */
package com.quaredor.unity_d4.general.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quaredor.unity_d4.models.SaberState

@Dao
interface SaberStateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(vararg saberState: SaberState)

    @Query("SELECT * FROM SaberState")
    fun getAll(): List<SaberState>

    @Query("SELECT * FROM SaberState WHERE id = :id")
    fun get(id: String): SaberState?

    @Query("DELETE FROM SaberState WHERE id = :id")
    fun delete(id: String)
}
