/*
 * A single shared function object that accepts an EffectProperty and discards it unused.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

import com.quaredor.d4_styles_local_source.models.EffectProperty

internal data object EditStyleScreenPropertyChangeNoOp : (EffectProperty) -> Unit { override fun invoke(p1: EffectProperty) { } }
