/*
 * A style callback that ignores the given style and does nothing.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

import com.quaredor.d4_styles_local_source.models.SaberStyle

private object BladeEditorScreenStyleAction : (SaberStyle) -> Unit {
    override fun invoke(it: SaberStyle) {}
}
