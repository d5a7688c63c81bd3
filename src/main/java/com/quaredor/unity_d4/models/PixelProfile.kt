/*
 * Blade lighting profiles, each pairing a display name and description with a firmware
 * LEDPixelProfileIndex and an LED-compatible flag. The enum is Parcelable, so it can be put in
 * bundles and intents. Both lookups fall back to SOLID when nothing matches.
 */
package com.quaredor.unity_d4.models

import android.os.Parcelable
import com.quaredor.unity_d4.general.NewFirmware
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PixelProfile(
    val profileName: String,
    val profileDescription: String,
    val index: NewFirmware.LEDPixelProfileIndex,
    val isLEDCompatible: Boolean
) : Parcelable {
    /**
     * Only SOLID and NORMAL_FLICKER set isLEDCompatible to true.
     */
    SOLID("Solid", "A single, unwavering color throughout your blade.", NewFirmware.LEDPixelProfileIndex.SOLID, true),
    /**
     * The constant name NORMAL_FLICKER differs from its display name and its index name, so byName
     * needs the exact string NORMAL_FLICKER.
     */
    NORMAL_FLICKER("Flicker", "Alternate between 2 colors with Pulsing light or flickering that syncs with your saber sound.", NewFirmware.LEDPixelProfileIndex.FLICKER, true),
    // Pixel Blade Only
    CHRISTMAS("Christmas", "A festive shifting beam of alternating red and white stripes.", NewFirmware.LEDPixelProfileIndex.CHRISTMAS, false),
    FLAME("Flame", "A sparking torch effect with base and outer colors.", NewFirmware.LEDPixelProfileIndex.FLAME, false),
    RAINBOW("Rainbow", "A radiant beam of scrolling gradient light.", NewFirmware.LEDPixelProfileIndex.RAINBOW, false),
    UNSTABLE("Unstable", "A fragmented beam of broken energy.", NewFirmware.LEDPixelProfileIndex.UNSTABLE, false),
    VEGAS("Vegas", "Randomized hot spots of light throughout your blade.", NewFirmware.LEDPixelProfileIndex.VEGAS, false),
    RAIN_BLADE("Rain Blade", "Idly flickering blade with hot spots of raindrops sizzling on the blade.", NewFirmware.LEDPixelProfileIndex.RAIN_BLADE, false),
    ROLLING_PULSE("Rolling Pulse", "Shifting pulses of energy move along your blade.", NewFirmware.LEDPixelProfileIndex.ROLLING_PULSE, false);

    companion object {
        /**
         * Scans values() in declaration order; an index with no entry yields SOLID rather than
         * null.
         */
        fun byIndex(index: NewFirmware.LEDPixelProfileIndex): PixelProfile {
            return values().firstOrNull { it.index == index } ?: SOLID
        }

        /**
         * Matches constant names exactly, not profileName, so Flicker or solid returns SOLID; it
         * behaves like valueOf with a SOLID fallback instead of an exception.
         */
        fun byName(name: String) = when(name) {
            "SOLID" -> SOLID
            "FLAME" -> FLAME
            "UNSTABLE" -> UNSTABLE
            "RAINBOW" -> RAINBOW
            "CHRISTMAS" -> CHRISTMAS
            "VEGAS" -> VEGAS
            "NORMAL_FLICKER" -> NORMAL_FLICKER
            "RAIN_BLADE" -> RAIN_BLADE
            "ROLLING_PULSE" -> ROLLING_PULSE
            else -> SOLID
        }
    }
}
