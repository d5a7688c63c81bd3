/*
 * Adapts a colour property to a (name, colour) callback, but property must be an
 * EffectProperty.Colour, or the cast throws ClassCastException on invoke.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

import com.quaredor.d4_styles_local_source.models.EffectProperty

internal data class EffectColourRowClick(
    val property: EffectProperty,
    private val selectColour: (String, Int) -> Unit,
) : () -> Unit { override fun invoke() { selectColour((property as EffectProperty.Colour).name, property.colour) } }
