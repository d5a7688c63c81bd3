/*
 * Draws the style at a lazy-list index through Style. It marks the style as selected when it
 * equals state.selectedStyle. It also passes a delete callback that writes the chosen style into
 * the shared styleToDelete state.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorState
import com.quaredor.d4_styles_local_source.models.SaberStyle

private class BladeEditorScreenStyleItem(
    private val items: List<SaberStyle>,
    private val state: BladeEditorState,
    private val onNavigateToEditStyle: (SaberStyle) -> Unit,
    private val setSelectedStyle: (SaberStyle) -> Unit,
    private val styleToDelete: MutableState<SaberStyle>,
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // p2 must lie within items, otherwise this lookup throws IndexOutOfBoundsException.
        val item = items[p2]
        // The delete action is remembered with styleToDelete as its key, so the same object is
        // reused across recompositions and is rebuilt only when a different state object is passed
        // in.
        Style(
            style = item,
            selected = state.selectedStyle == item,
            onNavigateToEditStyle = onNavigateToEditStyle,
            setSelectedStyle = setSelectedStyle,
            setStyleToDelete = remember(styleToDelete) { BladeEditorScreenSetStyleToDeleteAction(styleToDelete) },
        )
    }
}
