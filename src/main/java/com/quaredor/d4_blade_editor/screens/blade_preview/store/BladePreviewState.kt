/*
 * Holds the preview's style, power flag and current frame, with defaults for a new store.
 */
package com.quaredor.d4_blade_editor.screens.blade_preview.store

import com.calrirel.redux.State

data class BladePreviewState(
    val style: String = "",
    val powerOn: Boolean = false,
    val frame: List<Int> = emptyList()
): State
