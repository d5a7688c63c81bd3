package com.quaredor.d4_blade_editor.screens.blade_editor

/**
 * Second empty dialog callback, and a separate object from the other dialog action.
 */
private object DeleteStyleDialogNoOpAction2 : () -> Unit {
    override fun invoke() {}
}
