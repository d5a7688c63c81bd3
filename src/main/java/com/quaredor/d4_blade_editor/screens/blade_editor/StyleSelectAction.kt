/*
 * Wraps a select callback and one style into a zero-argument function that calls the callback with
 * that style.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

import com.quaredor.d4_styles_local_source.models.SaberStyle

/** Selecting a style. */
internal class StyleSelectAction(
    private val onSelectStyle: (SaberStyle) -> Unit,
    private val style: SaberStyle,
) : () -> Unit {
    override fun invoke() = onSelectStyle(style)
}
