/*
 * Room access for blade presets: upsert inserts or updates by primary key, and delete removes one
 * row by id.
 */
package com.quaredor.unity_d3.general.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quaredor.unity_d3.models.BladePreset

@Dao
interface PresetDao {
    @Upsert
    suspend fun upsert(vararg preset: BladePreset)

    @Query("DELETE FROM BladePreset WHERE id = :id")
    fun delete(id: Int)
}
