/*
 * Accepts a String and an Int, ignores both, and does nothing.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

internal data object EditStyleScreenSelectColourNoOp : (String, Int) -> Unit { override fun invoke(p1: String, p2: Int) { } }
