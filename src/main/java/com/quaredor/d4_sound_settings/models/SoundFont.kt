/*
 * Immutable value whose defaults make SoundFont() an unselected entry with id 0.
 */
package com.quaredor.d4_sound_settings.models

data class SoundFont(
    val id: Int = 0,
    val name: String = "",
    val isSelected: Boolean = false
)
