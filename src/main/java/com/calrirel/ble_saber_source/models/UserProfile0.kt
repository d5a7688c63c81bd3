/*
 * Bundles one user profile's settings, deriving blade and flicker colours and a deleted flag from
 * its fields at construction.
 */
package com.calrirel.ble_saber_source.models

import com.calrirel.ble_saber_source.Colour

@Deprecated("d3 only")
data class UserProfile0(
    val userProfileIndex: Int,
    val userProfileName: String,
    val ledPixelProfileIndex: PixelProfile0,
    val bladeColorRed: Int,
    val bladeColorGreen: Int,
    val bladeColorBlue: Int,
    val soundFont: SoundFont0,
    val motionProfileIndex: SaberState0.MotionProfileIndex,
    val isEnabled: Boolean,
    val flickerColorRed: Int,
    val flickerColorGreen: Int,
    val flickerColorBlue: Int
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and toString, and copy()
     * recomputes it.
     */
    val color = Colour.parseColor(bladeColorRed, bladeColorGreen, bladeColorBlue)
    val flickerColor = Colour.parseColor(flickerColorRed, flickerColorGreen, flickerColorBlue)
    /**
     * Only the exact, case-sensitive name "Not Available" marks a profile deleted.
     */
    val isDeleted = userProfileName == "Not Available"
}
