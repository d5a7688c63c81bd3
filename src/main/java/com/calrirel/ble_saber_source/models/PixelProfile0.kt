/*
 * Lists LED pixel profiles with display text, the matching Diatium3 profile index and an
 * isLEDCompatible flag, which only SOLID and NORMAL_FLICKER set. The enum is Parcelable: an entry
 * crosses a Parcel as its constant name and comes back through valueOf. byIndex and byName map raw
 * values back to entries, and both fall back to SOLID on anything unknown.
 */
package com.calrirel.ble_saber_source.models

import android.os.Parcel
import android.os.Parcelable
import com.calrirel.diatium3.Diatium3

@Deprecated("d3 only")
enum class PixelProfile0(val profileName: String, val profileDescription: String, val index: Diatium3.LEDPixelProfileIndex, val isLEDCompatible: Boolean):
    Parcelable {
    SOLID(
        "Solid",
        "A single, unwavering color throughout your blade.",
        Diatium3.LEDPixelProfileIndex.SOLID,
        true
    ),
    NORMAL_FLICKER(
        "Flicker",
        "Alternate between 2 colors with Pulsing light or flickering that syncs with your saber sound.",
        Diatium3.LEDPixelProfileIndex.FLICKER,
        true
    ),
    CHRISTMAS(
        "Christmas",
        "A festive shifting beam of alternating red and white stripes.",
        Diatium3.LEDPixelProfileIndex.CHRISTMAS,
        false
    ),
    FLAME(
        "Flame",
        "A sparking torch effect with base and outer colors.",
        Diatium3.LEDPixelProfileIndex.FLAME,
        false
    ),
    RAINBOW("Rainbow", "A radiant beam of scrolling gradient light.", Diatium3.LEDPixelProfileIndex.RAINBOW, false),
    UNSTABLE(
        "Unstable",
        "A fragmented beam of broken energy.",
        Diatium3.LEDPixelProfileIndex.UNSTABLE,
        false
    ),
    VEGAS(
        "Vegas",
        "Randomized hot spots of light throughout your blade.",
        Diatium3.LEDPixelProfileIndex.VEGAS,
        false
    ),
    RAIN_BLADE(
        "Rain Blade",
        "Idly flickering blade with hot spots of raindrops sizzling on the blade.",
        Diatium3.LEDPixelProfileIndex.RAIN_BLADE,
        false
    ),
    ROLLING_PULSE(
        "Rolling Pulse",
        "Shifting pulses of energy move along your blade.",
        Diatium3.LEDPixelProfileIndex.ROLLING_PULSE,
        false
    )
    ;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant's name is written and flags are ignored, so the round trip depends on
     * names rather than ordinals, and renaming a constant changes what gets written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object {
        /**
         * Compares the raw byte with each entry's Diatium3 index and returns the first hit. An
         * unmatched byte also gives SOLID, so callers cannot tell an unknown index from a real
         * SOLID one.
         */
        fun byIndex(index: UByte) = entries.firstOrNull { it.index.index == index } ?: SOLID

        /**
         * Unlike valueOf, this never throws. An unknown or differently cased name such as "solid"
         * returns SOLID.
         */
        fun byName(name: String) = when (name) {
            "SOLID" -> SOLID
            "NORMAL_FLICKER" -> NORMAL_FLICKER
            "CHRISTMAS" -> CHRISTMAS
            "FLAME" -> FLAME
            "RAINBOW" -> RAINBOW
            "UNSTABLE" -> UNSTABLE
            "VEGAS" -> VEGAS
            "RAIN_BLADE" -> RAIN_BLADE
            "ROLLING_PULSE" -> ROLLING_PULSE
            else -> SOLID
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PixelProfile0> = object : Parcelable.Creator<PixelProfile0> {
            override fun createFromParcel(source: Parcel): PixelProfile0 {
                // valueOf throws IllegalArgumentException for a string that names no constant, and
                // the !! throws if the parcel holds a null string.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<PixelProfile0?> {
                return arrayOfNulls(size)
            }
        }
    }
}
