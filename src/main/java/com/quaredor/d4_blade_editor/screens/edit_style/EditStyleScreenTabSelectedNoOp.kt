/*
 * A function object that takes a CoreEffects value and ignores it, so calling it changes nothing.
 */
package com.quaredor.d4_blade_editor.screens.edit_style

import com.quaredor.d4_styles_local_source.models.CoreEffects

internal data object EditStyleScreenTabSelectedNoOp : (CoreEffects) -> Unit { override fun invoke(p1: CoreEffects) { } }
