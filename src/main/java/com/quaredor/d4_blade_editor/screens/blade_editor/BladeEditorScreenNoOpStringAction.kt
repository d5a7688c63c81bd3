/*
 * A String callback that ignores its value and does nothing.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

private object BladeEditorScreenNoOpStringAction : (String) -> Unit {
    override fun invoke(value: String) {}
}
