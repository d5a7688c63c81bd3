/*
 * Turns a new Int into an updated property, where property must be EffectProperty.Number and the
 * callback receives a copy with its value replaced.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

import com.quaredor.d4_styles_local_source.models.EffectProperty
import timber.log.Timber

internal data class EffectNumberValueChange(
    val property: EffectProperty,
    private val onPropertyChange: (EffectProperty) -> Unit,
) : (Int) -> Unit {
    /**
     * Logs the old and new values before forwarding: for value 3 and newValue 7, it logs "name 3
     * -> 7" and passes on a copy holding 7, leaving property unchanged.
     */
    override fun invoke(newValue: Int) {
        Timber.d("EffectProperty.Number: ${(property as EffectProperty.Number).name} ${property.value} -> $newValue")
        onPropertyChange(property.copy(value = newValue))
    }
}
