/*
 * A two-argument callback that accepts a String and an Int and does nothing with either.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

internal data object EffectSelectColourNoOp : (String, Int) -> Unit { override fun invoke(p1: String, p2: Int) { } }
