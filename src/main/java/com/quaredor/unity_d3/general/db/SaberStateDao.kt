package com.quaredor.unity_d3.general.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quaredor.unity_d3.models.SaberState

@Dao
interface SaberStateDao {
    /**
     * REPLACE removes the conflicting row and inserts the new one, so every column is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(vararg saberState: SaberState)

    /**
     * Rows are keyed by id (the saber's last seen MAC). Returns null when no row has this id.
     */
    @Query("SELECT * FROM SaberState WHERE id = :id")
    fun get(id: String): SaberState?

    @Query("SELECT * FROM SaberState")
    fun getAll(): List<SaberState>

    @Query("DELETE FROM SaberState WHERE id = :id")
    fun delete(id: String)
}
