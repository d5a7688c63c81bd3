package com.quaredor.d4_styles_local_source.models

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Compose observes changes made to effects in place.
 */
data class SaberStyle(
    val name: String,
    val isCustom: Boolean,
    val effects: SnapshotStateList<BladeEffect>,
    val selectedForProfiles: List<Int> = emptyList(),
)
