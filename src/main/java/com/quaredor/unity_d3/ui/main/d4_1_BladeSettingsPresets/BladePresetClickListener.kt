/*
 * Wraps two callbacks so that a preset row's binding can send a tap to clickListener and a delete
 * to deleteListener.
 */
package com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets

import com.quaredor.unity_d3.models.BladePreset

class BladePresetClickListener(
    val clickListener: (preset: BladePreset) -> Unit,
    val deleteListener: (preset: BladePreset) -> Unit
) {
    fun onClick(item: BladePreset) = clickListener(item)
    fun onDelete(item: BladePreset) = deleteListener(item)
}
