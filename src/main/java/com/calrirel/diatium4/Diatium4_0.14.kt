package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumResponsePayload

// Holds the blade oscillation and LED pixel profile enums, their shared index lookup, and the
// response data types with their payloads, including the parser for the LED settings reply.
@Suppress("MatchingDeclarationName", "EnumNaming", "ClassNaming", "UNUSED_PARAMETER", "PrivateConstructorForObjectCompilerBug")
@Deprecated(message = "Use Diatium4 instead")
object Diatium4_0 : Diatium() {

    /**
     * Represents an enumeration for blade oscillation index types.
     * Each blade oscillation index is associated with a corresponding byte index.
     *
     * @property index Byte value associated with the blade oscillation mode.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index {
        /**
         * Declaration order matters: Index.get returns the first constant for an unknown byte, so
         * any value other than 0x00 or 0x01 reads as WITH_AUDIO.
         */
        WITH_AUDIO(0x01u),
        WITH_PULSE(0x00u)
    }

    /**
     * Represents an interface for objects that define an associated unsigned byte index.
     * This interface provides functionality for translating an index into a specific enum value
     * within an enum class that implements this interface.
     *
     * @property index The unsigned byte index associated with this object.
     */
    interface Index {
        val index: UByte

        /**
         * The lookup is inline with a reified type so enumValues can be called for T. For these
         * non-empty enums it never throws on an unmatched byte; it scans all constants, then takes
         * the first.
         */
        companion object {

            /**
             * Maps a given unsigned byte index to the corresponding enum value.
             *
             * This function attempts to find the enum constant in the enum type T
             * whose associated index matches the provided index. If no match is found,
             * the function defaults to returning the first enum constant in the enumeration.
             *
             * @param index The index used to find the corresponding enum value.
             * @return The enum constant that matches the given index.
             */
            inline fun <reified T : Enum<T>> get(index: UByte): T where T : Index =
                enumValues<T>().find { it.index == index } ?: enumValues<T>().first()
        }
    }

    /**
     * Represents predefined profiles for LED pixel effects.
     * This enum class defines various patterns and configurations for controlling
     * LED strips or individual LEDs.
     *
     * Each profile corresponds to a specific lighting effect, identified by a unique byte value.
     *
     * This enum implements the [Index] interface, allowing indexing of the profiles.
     */
    enum class LEDPixelProfileIndex(override val index: UByte) : Index {
        /**
         * SOLID must stay first, since Index.get falls back to it for any byte above 0x08.
         */
        SOLID(0x00u),
        FLICKER(0x01u),
        CHRISTMAS(0x02u),
        FLAME(0x03u),
        RAINBOW(0x04u),
        UNSTABLE(0x05u),
        VEGAS(0x06u),
        RAIN_BLADE(0x07u),
        ROLLING_PULSE(0x08u)
    }

    /**
     * Each subclass's code identifies the reply it parses. parsePayload reads fields from offset 7
     * onward and leaves the earlier bytes unread.
     */
    abstract class ResponseData<T : ResponseData.Payload>(
        val code: UByte
    ) {

        abstract fun parsePayload(bytes: UByteArray): T

        interface Payload : DiatiumResponsePayload

        data object GetBatteryInfo : ResponseData<GetBatteryInfo.Payload>(
            code = 0x05u
        ) {
            /**
             * Needs at least 8 bytes, or indexing throws IndexOutOfBoundsException. toInt on a
             * UByte gives 0..255, so 0xFF becomes 255, not -1.
             */
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(batteryLevel = bytes[7].toInt())

            data class Payload(val batteryLevel: Int) : ResponseData.Payload
        }

        data object GetBladeSettingsLED : ResponseData<GetBladeSettingsLED.Payload>(
            code = 0x28u
        ) {
            /**
             * Reads bytes 7 through 18, so the array must hold at least 19 bytes. Colour channels
             * are unsigned 0..255, and the speed is built from bytes 17 and 18 by the
             * byte_extensions helper.
             */
            override fun parsePayload(bytes: UByteArray): Payload =
                Payload(
                    bladeColorRed = bytes[7].toInt(),
                    bladeColorGreen = bytes[8].toInt(),
                    bladeColorBlue = bytes[9].toInt(),
                    bladeColorWhite = bytes[10].toInt(),
                    pixelProfileIndex = Index.get<LEDPixelProfileIndex>(index = bytes[11]),
                    bladeOscillationIndex = Index.get<BladeOscillationIndex>(index = bytes[12]),
                    flickerColorRed = bytes[13].toInt(),
                    flickerColorGreen = bytes[14].toInt(),
                    flickerColorBlue = bytes[15].toInt(),
                    flickerColorWhite = bytes[16].toInt(),
                    flickerEffectSpeed = bytes[17, 18].toUInt()
                )

            data class Payload(
                val bladeColorRed: Int,
                val bladeColorGreen: Int,
                val bladeColorBlue: Int,
                val bladeColorWhite: Int,
                val pixelProfileIndex: LEDPixelProfileIndex,
                val bladeOscillationIndex: BladeOscillationIndex,
                val flickerColorRed: Int,
                val flickerColorGreen: Int,
                val flickerColorBlue: Int,
                val flickerColorWhite: Int,
                val flickerEffectSpeed: Int,
            ) : ResponseData.Payload
        }

        data object EditUserProfile : ResponseData<EditUserProfile.Payload>(
            code = 0x51u
        ) {
            /**
             * This reply carries no fields, so bytes is ignored and any length, even empty, yields
             * the same singleton.
             */
            override fun parsePayload(bytes: UByteArray): Payload = Payload

            data object Payload : ResponseData.Payload
        }

        data object EndFirmwareUpdate : ResponseData<EndFirmwareUpdate.Payload>(
            code = 0x81u
        ) {
            /**
             * Likewise ignores bytes and returns the shared Payload object.
             */
            override fun parsePayload(bytes: UByteArray): Payload = Payload

            data object Payload : ResponseData.Payload
        }
    }
}
