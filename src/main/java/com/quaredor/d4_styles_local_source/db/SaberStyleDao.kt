package com.quaredor.d4_styles_local_source.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quaredor.d4_styles_local_source.models.SaberStyle

@Dao
interface SaberStyleDao {
    @Query("SELECT * FROM savedStyle where id = :id")
    fun get(id: String): SaberStyle?

    @Query("SELECT * FROM savedStyle where profileId = :profileId")
    fun getForProfile(profileId: Int): SaberStyle?

    @Query("delete from savedStyle where id = :id")
    fun delete(id: String)

    @Query("SELECT * FROM savedstyle")
    fun getAll(): List<SaberStyle>

    /**
     * Inserts, or updates rows whose primary key already exists.
     */
    @Upsert
    fun upsert(vararg saberState: SaberStyle)

}
