/*
 * An empty zero-argument callback; as a data object, it has exactly one instance.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

internal data object EditStyleScreenSelectStyleNoOp : () -> Unit { override fun invoke() { } }
