/*
 * Navigation route for the sound-font screen, carrying its name and id.
 */
package com.quaredor.d4_sound_settings.screens.sound_font

import com.calrirel.destination.Destination

object SoundFontDestination :
    Destination("SoundFont/{soundFontName}/{soundFontId}")
