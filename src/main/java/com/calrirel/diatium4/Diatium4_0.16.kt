package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toBoolean
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

@Deprecated("Use Diatium4 instead")
object Diatium4_0 : Diatium() {
    sealed interface Index { val index: UByte

        companion object {
            // Falls back to the first entry when no entry has the given index
            inline fun <reified T> get(index: UByte): T where T: Enum<T>, T: Index {
                val values = enumValues<T>()
                // Reordering the enum constants changes the fallback, so an unmatched index such
                // as 0x09 currently yields SOLID.
                return values.firstOrNull { it.index == index } ?: values.first()
            }
        }
    }

    /**
     * SOLID must stay first because it is the default for unknown LED indices.
     */
    enum class LEDPixelProfileIndex(override val index: UByte): Index {
        SOLID(0x00.toUByte()), FLICKER(0x01.toUByte()), CHRISTMAS(0x02.toUByte()), FLAME(0x03.toUByte()), RAINBOW(0x04.toUByte()),
        UNSTABLE(0x05.toUByte()), VEGAS(0x06.toUByte()), RAIN_BLADE(0x07.toUByte()), ROLLING_PULSE(0x08.toUByte())
    }

    enum class MotionProfileIndex(override val index: UByte, val readableName: String): Index {
        /**
         * CLASSIC must stay first because it is the default for unknown motion indices.
         */
        CLASSIC(0x00.toUByte(), "Classic"), SMOOTH(0x01.toUByte(), "Smooth"), HYBRID(0x02.toUByte(), "Hybrid")
    }

    sealed class ResponseData<T: ResponseData.Payload>(command: UByte) {
        sealed interface Payload: DiatiumResponsePayload

        abstract fun parsePayload(bytes: UByteArray): T

        data object GetBladeUserProfiles: ResponseData<GetBladeUserProfiles.Payload>(0x20.toUByte()) {
            data class Payload(val userProfileIndex: Int, val userProfileName: String, val ledPixelProfileIndex: LEDPixelProfileIndex, val bladeColorRed: Int, val bladeColorGreen: Int, val bladeColorBlue: Int, val soundFontIndex: Int, val soundFontName: String,
                               val motionProfileIndex: MotionProfileIndex, val isEnabled: Boolean, val flickerColorRed: Int, val flickerColorGreen: Int, val flickerColorBlue: Int): ResponseData.Payload

            /**
             * Fields sit at fixed offsets, so the array must hold at least 78 bytes (index 77) or
             * indexing throws. Colour and index values come from UBytes, so they range from 0 to
             * 255. Unknown LED or motion indices decode to SOLID and CLASSIC.
             */
            override fun parsePayload(bytes: UByteArray) = Payload(bytes[7].toInt(), bytes[8, 37].convertToString(), Index.get(bytes[38]), bytes[39].toInt(), bytes[40].toInt(), bytes[41].toInt(),
                bytes[42].toInt(), bytes[43, 72].convertToString(), Index.get(bytes[73]), bytes[74].toBoolean(), bytes[75].toInt(), bytes[76].toInt(), bytes[77].toInt())
        }
    }
}
