/*
 * An Int callback that ignores its value and does nothing.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

private object BladeLengthSliderNoOpIntAction : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
