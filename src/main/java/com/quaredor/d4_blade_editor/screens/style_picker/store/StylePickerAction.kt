/*
 * Actions of the style picker store: a load request by name, answered by a loaded list.
 */
package com.quaredor.d4_blade_editor.screens.style_picker.store

import com.quaredor.d4_styles_local_source.models.BladeEffect
import com.calrirel.redux.Action

sealed class StylePickerAction : Action {
    data class LoadStyles(val coreEffectName: String) : StylePickerAction()
    data class StylesLoaded(val styles: List<BladeEffect>) : StylePickerAction()
}
