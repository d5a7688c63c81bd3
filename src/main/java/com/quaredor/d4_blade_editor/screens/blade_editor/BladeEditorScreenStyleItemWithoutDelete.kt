/*
 * Draws the style at a lazy-list index through Style and marks it as selected when it equals
 * state.selectedStyle. Unlike the variant that supports deletion, it passes no setStyleToDelete
 * argument.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorState
import com.quaredor.d4_styles_local_source.models.SaberStyle

private class BladeEditorScreenStyleItemWithoutDelete(
    private val items: List<SaberStyle>,
    private val state: BladeEditorState,
    private val onNavigateToEditStyle: (SaberStyle) -> Unit,
    private val setSelectedStyle: (SaberStyle) -> Unit,
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // p2 must lie within items, otherwise this lookup throws IndexOutOfBoundsException.
        val item = items[p2]
        Style(
            style = item,
            selected = state.selectedStyle == item,
            onNavigateToEditStyle = onNavigateToEditStyle,
            setSelectedStyle = setSelectedStyle,
        )
    }
}
