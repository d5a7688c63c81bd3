/*
 * Writes the style it is called with into the shared styleToDelete state, replacing any earlier
 * value, so anything reading that state sees the new style.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

import androidx.compose.runtime.MutableState

import com.quaredor.d4_styles_local_source.models.SaberStyle

internal class BladeEditorScreenSetStyleToDeleteAction(
    private val styleToDelete: MutableState<SaberStyle>,
) : (SaberStyle) -> Unit {
    override fun invoke(it: SaberStyle) { styleToDelete.value = it }
}
