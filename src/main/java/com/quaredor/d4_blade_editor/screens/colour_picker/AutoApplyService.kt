/*
 * Holds one process-wide callback taking a parameter name and colour. Null means off.
 */
package com.quaredor.d4_blade_editor.screens.colour_picker

object AutoApplyService {
    var autoApply: ((String, Int) -> Unit)? = null

    fun removeAutoApply() { autoApply  = null }
}
