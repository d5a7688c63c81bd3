/*
 * A singleton that takes an EffectProperty and discards it, so invoke has no effect.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

import com.quaredor.d4_styles_local_source.models.EffectProperty

internal data object EffectPropertyChangeNoOp : (EffectProperty) -> Unit { override fun invoke(p1: EffectProperty) { } }
