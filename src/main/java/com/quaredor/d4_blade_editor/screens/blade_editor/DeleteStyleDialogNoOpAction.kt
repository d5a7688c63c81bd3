/*
 * A callback taking no arguments that does nothing when invoked.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

private object DeleteStyleDialogNoOpAction : () -> Unit {
    override fun invoke() {}
}
