/*
 * Synchronous Room access to SaberStateD3 rows keyed by string id. Upsert inserts or replaces by
 * primary key, and get returns null for an unknown id.
 */
package com.quaredor.saber_state.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quaredor.saber_state.models.d3.SaberStateD3

@Dao
interface SaberStateD3Dao {
    @Upsert
    fun upsert(vararg saberState: SaberStateD3)

    @Query("DELETE FROM SaberStateD3 WHERE id=:id")
    fun delete(id: String)

    @Query("SELECT * FROM SaberStateD3 WHERE id=:id")
    fun get(id: String): SaberStateD3?

    @Query("SELECT * FROM SaberStateD3")
    fun getAll(): List<SaberStateD3>
}
