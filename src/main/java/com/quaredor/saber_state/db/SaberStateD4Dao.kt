/*
 * Blocking Room queries for SaberStateD4 rows by string id. Upsert adds or overwrites on primary
 * key, and get yields null when no row exists.
 */
package com.quaredor.saber_state.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quaredor.saber_state.models.d4.SaberStateD4

@Dao
interface SaberStateD4Dao {
    @Upsert
    fun upsert(vararg saberState: SaberStateD4)

    @Query("DELETE FROM SaberStateD4 WHERE id=:id")
    fun delete(id: String)

    @Query("SELECT * FROM SaberStateD4 WHERE id=:id")
    fun get(id: String): SaberStateD4?

    @Query("SELECT * FROM SaberStateD4")
    fun getAll(): List<SaberStateD4>
}
