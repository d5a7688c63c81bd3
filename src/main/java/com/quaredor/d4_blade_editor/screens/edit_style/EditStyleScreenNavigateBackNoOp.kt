/*
 * A zero-argument function object whose invoke returns at once, with no effect.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

internal data object EditStyleScreenNavigateBackNoOp : () -> Unit { override fun invoke() { } }
