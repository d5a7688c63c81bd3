/*
 * Holds the blade editor screen's state as a redux State value. Its defaults describe an empty
 * editor with no selected style, open on the custom styles tab.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor.store

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quaredor.d4_blade_editor.screens.blade_editor.models.StylesTab
import com.quaredor.d4_styles_local_source.models.SaberStyle
import com.calrirel.redux.State

/**
 * The style lists are Compose snapshot lists, so copy() shares them and in-place edits are
 * observed without a new state.
 */
data class BladeEditorState(
    val currentProfile: String = "",
    val currentProfileIndex: Int = 0,
    val bladeLength: Int = 132,
    val customStyles: SnapshotStateList<SaberStyle> = mutableStateListOf(),
    val presetStyles: SnapshotStateList<SaberStyle> = mutableStateListOf(),
    val selectedStyle: SaberStyle? = null,
    val stylesTab: StylesTab = StylesTab.CUSTOM
) : State
