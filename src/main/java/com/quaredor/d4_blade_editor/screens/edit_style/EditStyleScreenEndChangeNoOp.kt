/*
 * A callable object that takes no arguments and does nothing when invoked.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

internal data object EditStyleScreenEndChangeNoOp : () -> Unit { override fun invoke() { } }
