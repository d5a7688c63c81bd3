package com.calrirel.diatium3

import com.quaredor.byte_extensions.to2UByteArray
import com.quaredor.byte_extensions.toUByte
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable

object Diatium3 : Diatium() {

    /**
     * Each index is the byte placed in the command, so changing a number changes the encoding,
     * while reordering entries does not.
     */
    enum class LEDPixelProfileIndex(override val index: UByte) : Index {
        SOLID(0u),
        FLICKER(1u),
        CHRISTMAS(2u),
        FLAME(3u),
        RAINBOW(4u),
        UNSTABLE(5u),
        VEGAS(6u),
        RAIN_BLADE(7u),
        ROLLING_PULSE(8u)
    }

    enum class BladeOscillationIndex(override val index: UByte) : Index {
        /**
         * Wire values are set explicitly, so WITH_AUDIO encodes as 1 although declared first; the
         * index, not the ordinal, is what gets written.
         */
        WITH_AUDIO(1u),
        WITH_PULSE(0u)
    }

    enum class LocalizedLockupIndex(override val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u)
    }

    abstract class Command<CP : Command.Payload, RP : ResponseData.Payload>(
        val group: UInt,
        val id: UByte
    ) : DiatiumCommand<CP, RP> {

        interface Payload : DiatiumCommandPayload

        object EditBladeSettingsPixel :
            Command<EditBladeSettingsPixel.Payload, ResponseData.EditBladeSettingsPixel.Payload>(0x1u, 0x23u) {
            data class Payload(
                val ledPixelProfileIndex: LEDPixelProfileIndex,
                val bladeLength: Int,
                val bladeOscillationIndex: BladeOscillationIndex,
                val bladeColorRed: Int,
                val bladeColorGreen: Int,
                val bladeColorBlue: Int,
                val flickerColorRed: Int,
                val flickerColorGreen: Int,
                val flickerColorBlue: Int,
                val effectSpeed: Int,
                val localizedLockupIndex: LocalizedLockupIndex,
                val saveToEEPROM: Boolean
            ) : Command.Payload

            /**
             * Byte order comes from this array, not from Payload's property order: profile,
             * length, oscillation, blade RGB, flicker RGB, two effect-speed bytes, lockup, save
             * flag, thirteen bytes in all, passed to createByteArray.
             */
            override fun getExecutable(payload: Payload): Executable {
                return Executable(
                    name = name(this),
                    byteArray = createByteArray(
                        ubyteArrayOf(
                            payload.ledPixelProfileIndex.index,
                            payload.bladeLength.toUByte(),
                            payload.bladeOscillationIndex.index,
                            payload.bladeColorRed.toUByte(),
                            payload.bladeColorGreen.toUByte(),
                            payload.bladeColorBlue.toUByte(),
                            payload.flickerColorRed.toUByte(),
                            payload.flickerColorGreen.toUByte(),
                            payload.flickerColorBlue.toUByte()
                        ) +
                                payload.effectSpeed.toUInt().to2UByteArray() +
                                ubyteArrayOf(
                                    payload.localizedLockupIndex.index,
                                    payload.saveToEEPROM.toUByte()
                                )
                    )
                )
            }
        }
    }
}
