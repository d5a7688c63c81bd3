/*
 * Lists the blade lighting effects, each with a display name, a description, a firmware
 * LEDPixelProfileIndex and an LED-compatibility flag. Parceling writes only the constant's name
 * and reads it back with valueOf, so renaming a constant makes previously written parcels fail to
 * read. byIndex and byName turn firmware indexes and name strings back into constants, and both
 * fall back to SOLID when nothing matches.
 */
package com.quaredor.unity_d3.models

import android.os.Parcel
import android.os.Parcelable
import com.quaredor.unity_d3.general.NewFirmware

/**
 * Only SOLID and NORMAL_FLICKER set isLEDCompatible to true.
 */
enum class PixelProfile(val profileName: String, val profileDescription: String, val index: NewFirmware.LEDPixelProfileIndex, val isLEDCompatible: Boolean) : Parcelable {
    SOLID("Solid", "A single, unwavering color throughout your blade.", NewFirmware.LEDPixelProfileIndex.SOLID, true),
    NORMAL_FLICKER("Flicker", "Alternate between 2 colors with Pulsing light or flickering that syncs with your saber sound.", NewFirmware.LEDPixelProfileIndex.FLICKER, true),
    CHRISTMAS("Christmas", "A festive shifting beam of alternating red and white stripes.", NewFirmware.LEDPixelProfileIndex.CHRISTMAS, false),
    FLAME("Flame", "A sparking torch effect with base and outer colors.", NewFirmware.LEDPixelProfileIndex.FLAME, false),
    RAINBOW("Rainbow", "A radiant beam of scrolling gradient light.", NewFirmware.LEDPixelProfileIndex.RAINBOW, false),
    UNSTABLE("Unstable", "A fragmented beam of broken energy.", NewFirmware.LEDPixelProfileIndex.UNSTABLE, false),
    VEGAS("Vegas", "Randomized hot spots of light throughout your blade.", NewFirmware.LEDPixelProfileIndex.VEGAS, false),
    RAIN_BLADE("Rain Blade", "Idly flickering blade with hot spots of raindrops sizzling on the blade.", NewFirmware.LEDPixelProfileIndex.RAIN_BLADE, false),
    ROLLING_PULSE("Rolling Pulse", "Shifting pulses of energy move along your blade.", NewFirmware.LEDPixelProfileIndex.ROLLING_PULSE, false);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    class Creator : Parcelable.Creator<PixelProfile> {
        override fun createFromParcel(source: Parcel): PixelProfile {
            val name = source.readString()
            // name!! throws if the parcel held a null string, and valueOf throws
            // IllegalArgumentException for a name that is not a constant.
            return PixelProfile.valueOf(name!!)
        }

        override fun newArray(size: Int): Array<PixelProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PixelProfile> = Creator()

        /**
         * Linear scan over values(); every constant has a distinct index, so at most one matches,
         * and an unmatched index yields SOLID.
         */
        fun byIndex(index: NewFirmware.LEDPixelProfileIndex): PixelProfile {
            for (x in values()) {
                if (x.index == index) {
                    return x
                }
            }
            return SOLID
        }

        /**
         * Matches exact, case-sensitive constant names, so "Solid" (the profileName) or "flame"
         * reaches the else branch and returns SOLID.
         */
        fun byName(name: String): PixelProfile {
            when (name) {
                "CHRISTMAS" -> return PixelProfile.CHRISTMAS
                "FLAME" -> return PixelProfile.FLAME
                "UNSTABLE" -> return PixelProfile.UNSTABLE
                "SOLID" -> return PixelProfile.SOLID
                "VEGAS" -> return PixelProfile.VEGAS
                "RAIN_BLADE" -> return PixelProfile.RAIN_BLADE
                "NORMAL_FLICKER" -> return PixelProfile.NORMAL_FLICKER
                "RAINBOW" -> return PixelProfile.RAINBOW
                "ROLLING_PULSE" -> return PixelProfile.ROLLING_PULSE
                else -> return SOLID
            }
        }
    }
}
