/*
 * A singleton no-argument function that ignores every call and returns Unit.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

internal data object EditStyleScreenPreviewNoOp : () -> Unit { override fun invoke() { } }
