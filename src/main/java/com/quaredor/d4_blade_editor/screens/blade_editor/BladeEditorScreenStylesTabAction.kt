/*
 * A styles-tab callback that ignores the given tab and does nothing.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

import com.quaredor.d4_blade_editor.screens.blade_editor.models.StylesTab

private object BladeEditorScreenStylesTabAction : (StylesTab) -> Unit {
    override fun invoke(it: StylesTab) {}
}
