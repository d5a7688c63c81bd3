/*
 * Declares the navigation destination object for the sounds screen, built with "Sounds".
 */
package com.quaredor.d4_sound_settings.screens.sounds

import com.calrirel.destination.Destination

object SoundsDestination : Destination("Sounds")
