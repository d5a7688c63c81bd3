package com.calrirel.diatium4

import com.quaredor.byte_extensions.to2UByteArray
import com.quaredor.byte_extensions.toUByte
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable

@Deprecated(message = "Use Diatium4 instead")
@ExperimentalUnsignedTypes
object Diatium4_0 : Diatium() {

    sealed class Command<CP:Command.Payload, RP:ResponseData.Payload>(gesture:Int, byte:Byte): DiatiumCommand<CP,RP> {
        data object EditBladeSettingsPixel: Command<EditBladeSettingsPixel.Payload, ResponseData.EditBladeSettingsPixel.Payload>(
            2, 0x23) {
            override fun getExecutable(payload: Payload): Executable {
                // Bytes go out in exactly this order, one per field except effectSpeed, which
                // spreads into two, so the payload is 13 bytes. Reordering or inserting a field
                // shifts every later byte.
                return Executable(name(), createByteArray(ubyteArrayOf(
                    payload.ledPixelProfileIndex.getIndex(),
                    payload.bladeLength.toUByte(),
                    payload.bladeOscillationIndex.getIndex(),
                    payload.bladeColorRed.toUByte(),
                    payload.bladeColorGreen.toUByte(),
                    payload.bladeColorBlue.toUByte(),
                    payload.flickerColorRed.toUByte(),
                    payload.flickerColorGreen.toUByte(),
                    payload.flickerColorBlue.toUByte(),
                    *payload.effectSpeed.toUInt().to2UByteArray(),
                    payload.localizedLockupIndex.getIndex(),
                    payload.saveToEEPROM.toUByte()
                )))
            }

            /**
             * The declaration order of these fields does not set the byte order. getExecutable
             * does.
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
        interface Payload: DiatiumCommandPayload
    }

    @Suppress("unused")
    enum class LEDPixelProfileIndex(private val index: UByte): Index {
        SOLID(0u),
        FLICKER(1u),
        CHRISTMAS(2u),
        FLAME(3u),
        RAINBOW(4u),
        UNSTABLE(5u),
        VEGAS(6u),
        RAIN_BLADE(7u),
        ROLLING_PULSE(8u);
        override fun getIndex(): UByte = index
    }
    @Suppress("unused")
    enum class BladeOscillationIndex(private val index: UByte): Index {
        WITH_AUDIO(1u),
        WITH_PULSE(0u);
        override fun getIndex(): UByte = index
    }
    enum class LocalizedLockupIndex(private val index: UByte) : Index {
        DISABLED(0u),
        ENABLED(1u);
        override fun getIndex(): UByte = index
    }
}
