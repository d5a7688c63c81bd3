/*
 * Holds one d3 user profile. The blade colour, flicker colour and deleted flag are worked out
 * once, when the profile is constructed.
 */
package com.quaredor.saber_state.models.d3

import com.quaredor.saber_state.util.Colour

data class UserProfile (
    val userProfileIndex: Int,
    val userProfileName: String,
    val ledPixelProfileIndex: PixelProfile,
    val bladeColorRed: Int,
    val bladeColorGreen: Int,
    val bladeColorBlue: Int,
    val soundFont: SoundFont,
    val motionProfileIndex: MotionProfile,
    val isEnabled: Boolean,
    val flickerColorRed: Int,
    val flickerColorGreen: Int,
    val flickerColorBlue: Int,
) {
    val color = Colour.parseColor(bladeColorRed, bladeColorGreen, bladeColorBlue)
    val flickerColor = Colour.parseColor(flickerColorRed, flickerColorGreen, flickerColorBlue)
    /**
     * A profile counts as deleted only when its name matches this text exactly, including case.
     */
    val isDeleted = userProfileName == "Not Available"
}
