/*
 * Immutable value holding an id, SoundFontTypeIndex type, file name and volume.
 */
package com.quaredor.d4_sound_settings.models

import com.calrirel.diatium4.SoundFontTypeIndex

data class FontFile(
    val id: Int,
    val type: SoundFontTypeIndex,
    val fileName: String,
    val volume: Int
)
