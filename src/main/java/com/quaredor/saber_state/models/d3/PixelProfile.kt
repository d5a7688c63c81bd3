/*
 * Lists the blade lighting profiles. Each one pairs a display name and description with its
 * Diatium3 LEDPixelProfileIndex and a flag saying whether LED blades support it. The companion
 * maps either a raw index byte or a stored name back to a constant. Both lookups fall back to
 * SOLID instead of failing.
 */
package com.quaredor.saber_state.models.d3

import com.calrirel.diatium3.Diatium3.LEDPixelProfileIndex

// Possible settings for Pixel profiles
enum class PixelProfile(
    val profileName: String,
    val isLEDCompatible: Boolean,
    val profileDescription: String,
    val index: LEDPixelProfileIndex
) {
    /**
     * Only SOLID and FLICKER set isLEDCompatible to true; every other profile sets it false.
     */
    SOLID(
        profileName = "Solid",
        isLEDCompatible = true,
        profileDescription = "A single, unwavering color throughout your blade.",
        index = LEDPixelProfileIndex.SOLID
    ),
    FLICKER(
        profileName = "Flicker",
        isLEDCompatible = true,
        profileDescription = "Alternate between 2 colors with Pulsing light or flickering that syncs with your saber sound.",
        index = LEDPixelProfileIndex.FLICKER
    ),
    CHRISTMAS(
        profileName = "Christmas",
        isLEDCompatible = false,
        profileDescription = "A festive shifting beam of alternating red and white stripes.",
        index = LEDPixelProfileIndex.CHRISTMAS
    ),
    FLAME(
        profileName = "Flame",
        isLEDCompatible = false,
        profileDescription = "A sparking torch effect with base and outer colors.",
        index = LEDPixelProfileIndex.FLAME
    ),
    RAINBOW(
        profileName = "Rainbow",
        isLEDCompatible = false,
        profileDescription = "A radiant beam of scrolling gradient light.",
        index = LEDPixelProfileIndex.RAINBOW
    ),
    UNSTABLE(
        profileName = "Unstable",
        isLEDCompatible = false,
        profileDescription = "A fragmented beam of broken energy.",
        index = LEDPixelProfileIndex.UNSTABLE
    ),
    VEGAS(
        profileName = "Vegas",
        isLEDCompatible = false,
        profileDescription = "Randomized hot spots of light throughout your blade.",
        index = LEDPixelProfileIndex.VEGAS
    ),
    RAIN_BLADE(
        profileName = "Rain Blade",
        isLEDCompatible = false,
        profileDescription = "Idly flickering blade with hot spots of raindrops sizzling on the blade.",
        index = LEDPixelProfileIndex.RAIN_BLADE
    ),
    ROLLING_PULSE(
        profileName = "Rolling Pulse",
        isLEDCompatible = false,
        profileDescription = "Shifting pulses of energy move along your blade.",
        index = LEDPixelProfileIndex.ROLLING_PULSE
    );
    companion object {
        // Looks up a PixelProfile by its LEDPixelProfileIndex value, defaulting to SOLID.
        fun byIndex(index: UByte): PixelProfile {
            // values() builds a new array on each call and is scanned in declaration order. An
            // index that no entry holds returns SOLID, which cannot be told apart from a real
            // SOLID.
            return values().firstOrNull { it.index.index == index } ?: SOLID
        }

        fun byName(name: String): PixelProfile {
            // Names match the constant names except FLICKER, which is stored as "NORMAL_FLICKER".
            // Passing "FLICKER" itself, or any unknown or differently cased name, returns SOLID.
            return when (name) {
                "ROLLING_PULSE" -> ROLLING_PULSE
                "FLAME" -> FLAME
                "SOLID" -> SOLID
                "VEGAS" -> VEGAS
                "UNSTABLE" -> UNSTABLE
                "NORMAL_FLICKER" -> FLICKER
                "RAIN_BLADE" -> RAIN_BLADE
                "RAINBOW" -> RAINBOW
                "CHRISTMAS" -> CHRISTMAS
                else -> SOLID
            }
        }
    }
}
