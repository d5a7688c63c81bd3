package com.quaredor.d4_blade_editor.screens.blade_editor

import com.quaredor.d4_styles_local_source.models.SaberStyle

/**
 * Navigates to the edit screen of [style], passing its name.
 */
internal class StyleNavigateAction(
    private val onNavigateToEditStyle: (String) -> Unit,
    private val style: SaberStyle,
) : () -> Unit {
    /**
     * Only the style's name reaches the callback, not the style itself.
     */
    override fun invoke() = onNavigateToEditStyle(style.name)
}
