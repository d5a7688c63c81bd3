package com.quaredor.unity_d3.general

@Suppress("SpellCheckingInspection")
object NewFirmware {

    sealed class Command<T : Command.Payload>(
        private val familyCode: Int,
        private val commandCode: UByte,
    ) {
        sealed interface Payload {

        }

        companion object {
            const val stable: Int = 1
        }

        data object EditBladeSettingsPixel: Command<EditBladeSettingsPixel.Payload>(stable, 0x23u) {
            /**
             * Field order fixes each byte's position: nine one-byte fields, two for effect speed,
             * then lockup and save flag, 13 bytes in all. Moving one field shifts every field
             * after it.
             */
            override fun getExecutable(payload: Payload): Executable {
                val name = name(this)
                // Effect speed is packed into two bytes; the rest are one byte each.
                return Executable(name, super.createByteArray(ubyteArrayOf(
                    payload.ledPixelProfileIndex.index,
                    payload.bladeLength.toUByte(),
                    payload.bladeOscillationIndex.index,
                    payload.bladeColorRed.toUByte(),
                    payload.bladeColorGreen.toUByte(),
                    payload.bladeColorBlue.toUByte(),
                    payload.flickerColorRed.toUByte(),
                    payload.flickerColorGreen.toUByte(),
                    payload.flickerColorBlue.toUByte(),
                    *payload.effectSpeed.toUInt().to2UByteArray(),
                    payload.localizedLockupIndex.index,
                    payload.saveToEEPROM.toUByte(),
                )))
            }

            /**
             * Int length and colour fields pass through toUByte, which keeps only the low 8 bits.
             * So 300 is sent as 44 and -1 as 255, and callers must keep them within 0..255.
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
                val saveToEEPROM: Boolean,
            ): Command.Payload
        }
    }

    /**
     * The byte sent is index, not ordinal. WITH_AUDIO is declared first but sends 1, so reordering
     * entries is harmless, while changing a number changes what the blade receives.
     */
    enum class BladeOscillationIndex(override val index: UByte) : Index {
        WITH_AUDIO(1u),
        WITH_PULSE(0u),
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
        ROLLING_PULSE(8u),
    }

    enum class LocalizedLockupIndex(override val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u),
    }
}
