package com.quaredor.unity_d3.general

@ExperimentalUnsignedTypes
object NewFirmware {

    /**
     * The index is the value sent on the wire, not the ordinal; the two differ here.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index {
        WITH_AUDIO(1u),
        WITH_PULSE(0u)
    }

    sealed class Command<T : Command.Payload>(
        val responseLength: Int,
        val protocolID: Byte
    ) {
        interface Payload

        object EditBladeSettingsLED : Command<EditBladeSettingsLED.Payload>(1, 41) {
            override fun getExecutable(payload: Payload): Executable {
                // Fields go out in a fixed 15-byte order: four blade colours, flicker flag,
                // oscillation index, four flicker colours, two speed bytes, save flag. With
                // flicker off, the index, flicker colours and speed are sent as zeros, so the
                // length never changes.
                return Executable(
                    name(this),
                    createByteArray(
                        ubyteArrayOf(
                            payload.bladeColorRed.toUByte(),
                            payload.bladeColorGreen.toUByte(),
                            payload.bladeColorBlue.toUByte(),
                            payload.bladeColorWhite.toUByte(),
                            payload.isFlicker.toUByte(),
                            (if (payload.isFlicker) payload.bladeOscillationIndex.index else 0x00u),
                            (if (payload.isFlicker) payload.flickerColorRed else 0x00).toUByte(),
                            (if (payload.isFlicker) payload.flickerColorGreen else 0x00).toUByte(),
                            (if (payload.isFlicker) payload.flickerColorBlue else 0x00).toUByte(),
                            (if (payload.isFlicker) payload.flickerColorWhite else 0x00).toUByte(),
                            *(if (payload.isFlicker) payload.effectSpeed.toUInt()
                                .to2UByteArray() else byteArrayOf(
                                0x00,
                                0x00
                            ).toUByteArray()),
                            payload.saveToEEPROM.toUByte()
                        )
                    )
                )
            }

            /**
             * Colour Ints are cut to their low 8 bits by toUByte, so 300 is sent as 44.
             */
            data class Payload(
                val bladeColorRed: Int,
                val bladeColorGreen: Int,
                val bladeColorBlue: Int,
                val bladeColorWhite: Int,
                val isFlicker: Boolean,
                val bladeOscillationIndex: BladeOscillationIndex,
                val flickerColorRed: Int,
                val flickerColorGreen: Int,
                val flickerColorBlue: Int,
                val flickerColorWhite: Int,
                val effectSpeed: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }
    }
}
