package com.quaredor.d4_styles_local_source.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.quaredor.d4_styles_local_source.models.SaberStyle

@Dao
interface SaberStyleDao {
    @Query("SELECT * FROM savedStyle where id = :id")
    fun get(id: String): SaberStyle?

    /**
     * The profiles live in selectedForProfiles as a JSON list such as [1,3], so the row whose list
     * holds profileId as a whole element is the match.
     */
    @Query("SELECT * FROM savedStyle where ',' || trim(selectedForProfiles, '[]') || ',' like '%,' || :profileId || ',%'")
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
