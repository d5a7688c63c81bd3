/*
 * Declares the Destination object for the sound settings screen, identified by "SoundSettings".
 */
package com.quaredor.d4_sound_settings.screens.sound_settings

import com.calrirel.destination.Destination

object SoundSettingsDestination : Destination("SoundSettings")
