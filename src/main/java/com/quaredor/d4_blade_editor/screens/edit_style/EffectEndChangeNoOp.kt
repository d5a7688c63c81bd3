/*
 * A zero-argument function object with an empty body; every call does nothing.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

internal data object EffectEndChangeNoOp : () -> Unit { override fun invoke() { } }
