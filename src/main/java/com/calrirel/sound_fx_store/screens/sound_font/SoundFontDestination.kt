/*
 * Declares the font page's Destination, whose pattern carries a soundFontId argument.
 */
package com.calrirel.sound_fx_store.screens.sound_font

import com.calrirel.destination.Destination

object SoundFontDestination : Destination("soundFont/{soundFontId}") {
    const val SOUND_FONT_ID = "soundFontId"
}
