/*
 * A stateless singleton function of no arguments whose invoke body is empty.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

internal data object EditStyleScreenSaveNoOp : () -> Unit { override fun invoke() { } }
