/*
 * Declares one Destination object identified by the string "CreateNewSoundFont".
 */
package com.quaredor.d4_sound_settings.screens.create_new_sound_font

import com.calrirel.destination.Destination

object CreateNewSoundFontDestination : Destination("CreateNewSoundFont")
