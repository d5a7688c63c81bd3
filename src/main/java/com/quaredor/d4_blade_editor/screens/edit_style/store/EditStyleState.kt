/*
 * Immutable state for the style-editing screen; the middleware reads the style and the selected
 * tab from it to choose the effect to preview.
 */
package com.quaredor.d4_blade_editor.screens.edit_style.store

import androidx.compose.runtime.mutableStateListOf
import com.quaredor.d4_styles_local_source.models.CoreEffects
import com.quaredor.d4_styles_local_source.models.SaberStyle
import com.calrirel.redux.State

/**
 * By default the style has an empty name, every CoreEffects entry is a tab, and the first entry is
 * selected.
 */
data class EditStyleState(
    val style: SaberStyle = SaberStyle("", true, mutableStateListOf()),
    val styleTabs: List<CoreEffects> = CoreEffects.entries,
    val selectedTab: CoreEffects = CoreEffects.entries.first(),
    val previewFrame: List<Int?> = listOf()
) : State
