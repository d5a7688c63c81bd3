/*
 * A no-argument callable singleton; invoking it has no effect and returns Unit.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

internal data object EditStyleScreenReplayPreviewNoOp : () -> Unit { override fun invoke() { } }
