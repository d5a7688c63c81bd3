/*
 * Binds one CoreEffects value to a selection callback, so a no-argument invoke calls onTabSelected
 * with that stored value.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

import com.quaredor.d4_styles_local_source.models.CoreEffects

internal data class EditStyleTabClick(
    private val effects: CoreEffects,
    private val onTabSelected: (CoreEffects) -> Unit,
) : () -> Unit {
    override fun invoke() { onTabSelected(effects) }
}
