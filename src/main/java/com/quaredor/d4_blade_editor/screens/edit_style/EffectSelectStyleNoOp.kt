/*
 * A no-argument singleton function whose invoke does nothing and returns Unit.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

internal data object EffectSelectStyleNoOp : () -> Unit { override fun invoke() { } }
