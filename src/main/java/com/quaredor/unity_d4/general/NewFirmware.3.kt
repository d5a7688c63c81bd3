package com.quaredor.unity_d4.general

object NewFirmware {

    /**
     * The wire value is index, not ordinal. WITH_AUDIO is declared first yet sends 0x01, so
     * reordering entries leaves the bytes unchanged, but editing index does not.
     */
    enum class BladeOscillationIndex(override val index: UByte) : NewFirmware.Index {
        WITH_AUDIO(0x01u),
        WITH_PULSE(0x00u)
    }

    abstract class Command<T : NewFirmware.Command.Payload>(
        open val id: Int,
        val code: UByte
    ) {

        interface Payload

        abstract fun getExecutable(payload: T): Executable

        object EditBladeSettingsLED : Command<EditBladeSettingsLED.Payload>(id = 1, code = 0x29u) {

            // Flicker fields are sent as zeros when flicker is off.
            override fun getExecutable(payload: Payload): Executable {
                // Element order is the wire layout, 13 bytes: four blade colours, flicker flag,
                // oscillation index, four flicker colours, two speed bytes, save flag.
                val data: UByteArray = ubyteArrayOf(
                    payload.bladeColorRed.toUByte(),
                    payload.bladeColorGreen.toUByte(),
                    payload.bladeColorBlue.toUByte(),
                    payload.bladeColorWhite.toUByte(),
                    payload.isFlicker.toUByte(),
                    if (payload.isFlicker) payload.bladeOscillationIndex.index else 0u,
                    if (payload.isFlicker) payload.flickerColorRed.toUByte() else 0u,
                    if (payload.isFlicker) payload.flickerColorGreen.toUByte() else 0u,
                    if (payload.isFlicker) payload.flickerColorBlue.toUByte() else 0u,
                    if (payload.isFlicker) payload.flickerColorWhite.toUByte() else 0u,
                    *(if (payload.isFlicker) payload.effectSpeed.toUInt().to2UByteArray() else ubyteArrayOf(
                        0x00u, 0x00u
                    )),
                    payload.saveToEEPROM.toUByte()
                )
                return Executable(name = this.name(), byteArray = createByteArray(payload = data))
            }

            /**
             * Int.toUByte keeps only the low 8 bits, so colour values outside 0..255 wrap when
             * sent, for example 256 becomes 0 and -1 becomes 255.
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
            ) : NewFirmware.Command.Payload
        }

    }

}
