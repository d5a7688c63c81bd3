package com.quaredor.unity_d4.general

import kotlin.UByte

@ExperimentalUnsignedTypes
object NewFirmware {
    sealed class Command<T : Command.Payload>(commandNo: Int, commandCode: Byte) {
        interface Payload
        object EditBladeSettingsPixel : Command<EditBladeSettingsPixel.Payload>(0x01, '#'.code.toByte()) {
            /**
             * Field order here is the byte layout sent for this command: nine single bytes, two
             * for effectSpeed, then the lockup index and the save flag, 13 in all. Reordering
             * fields changes what the device reads.
             */
            override fun getExecutable(payload: Payload) =
                Executable(name(),
                    createByteArray(
                        ubyteArrayOf(
                            payload.ledPixelProfileIndex.index.toUByte(),
                            payload.bladeLength.toUByte(),
                            payload.bladeOscillationIndex.index.toUByte(),
                            payload.bladeColorRed.toUByte(),
                            payload.bladeColorGreen.toUByte(),
                            payload.bladeColorBlue.toUByte(),
                            payload.flickerColorRed.toUByte(),
                            payload.flickerColorGreen.toUByte(),
                            payload.flickerColorBlue.toUByte(),
                            *payload.effectSpeed.toUInt().to2UByteArray(),
                            payload.localizedLockupIndex.index.toUByte(),
                            payload.saveToEEPROM.toUByte()
                        )
                    )
                )
            /**
             * Each Int field except effectSpeed goes out as one byte, keeping only the low 8 bits,
             * so 256 is sent as 0 and 300 as 44.
             */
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
        }
    }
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
    /**
     * The explicit index is sent, not the declaration order, so WITH_AUDIO is 1 even though it is
     * listed first.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index { WITH_AUDIO(1u), WITH_PULSE(0u) }
    enum class LocalizedLockupIndex(override val index: UByte) : Index { DISABLED(0u), ENABLED(1u) }
}
