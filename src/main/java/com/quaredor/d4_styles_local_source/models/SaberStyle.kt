package com.quaredor.d4_styles_local_source.models

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Compose observes changes made to effects in place.
 */
@Entity(tableName = "savedStyle")
data class SaberStyle(
    // The name is the style's id: presets and saved styles are looked up by it.
    @PrimaryKey
    @ColumnInfo(name = "id")
    val name: String,
    val isCustom: Boolean,
    val effects: SnapshotStateList<BladeEffect>,
    val selectedForProfiles: List<Int> = emptyList(),
)
