/*
 * Ignores its argument and returns null for every item it receives.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

private object BladeEditorScreenNullItemFunction1 : (Any?) -> Void? {
    override fun invoke(p1: Any?) = null
}
