/*
 * Holds the picker's style list, which stays empty until a StylesLoaded action replaces it.
 */
package com.quaredor.d4_blade_editor.screens.style_picker.store

import com.quaredor.d4_styles_local_source.models.BladeEffect
import com.calrirel.redux.State

data class StylePickerState(
    val styles: List<BladeEffect> = listOf()
) : State
