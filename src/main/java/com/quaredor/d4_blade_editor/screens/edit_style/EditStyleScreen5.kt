package com.quaredor.d4_blade_editor.screens.edit_style

/**
 * A no-op, so calling it any number of times does nothing.
 */
internal data object EditStyleScreen5 : () -> Unit { override fun invoke() { } }
