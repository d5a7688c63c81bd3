package com.calrirel.diatium4

import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.DiatiumResponsePayload
import com.quaredor.diatium.Executable
import kotlin.collections.toUByteArray

/*
 * This file holds one section of the Diatium4_0 object: the command and response
 * base types, the command payloads, and the LED, lockup, blaster and motion profile indexes.
 * Members declared in other sections and used here:
 *   private constructor Diatium4_0()
 *   fun crc(bytes: List<UByte>): UByteArray
 *   private fun Command<*, *>.name(): String
 *   fun <T : ResponseData.Payload> ResponseData<T>.name(): String
 *   val version: Int
 *   val command: UByte
 *   protected fun createByteArray(payload: UByteArray): UByteArray
 *   class TurnOff : ResponseData<ResponseData.TurnOff.Payload>
 */
@Deprecated("Use Diatium4 instead")
object Diatium4_0 : Diatium() {

    interface Index {
        val index: UByte
        /**
         * An enum with no constants makes get throw, because first() has nothing to return. If two
         * constants share an index, the first one declared wins.
         */
        companion object {
            // Looks up the enum constant with the given index, falling back to the first constant
            inline fun <reified T> get(index: UByte): T where T : Enum<T>, T : Index =
                enumValues<T>().firstOrNull { it.index == index } ?: enumValues<T>().first()
        }
    }

    sealed class ResponseData<T : ResponseData.Payload>(val command: UByte) {
        interface Payload : DiatiumResponsePayload

        abstract fun parsePayload(bytes: UByteArray): T
    }

    enum class LocalizedLockupIndex(override val index: UByte)  : Index {
        DISABLED(0x00u),
        ENABLED(0x01u)
    }

    enum class ManualBlasterModeIndex(override val index: UByte)  : Index {
        DISABLED(0x00u),
        ENABLED(0x01u)
    }

    enum class LEDPixelProfileIndex(override val index: UByte) : Index {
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
     * readableName is carried with each profile and is separate from the index byte.
     */
    enum class MotionProfileIndex(override val index: UByte, val readableName: String)  : Index {
        CLASSIC(0x00u,"Classic"),
        SMOOTH(0x01u, "Smooth"),
        HYBRID(0x02u, "Hybrid")
    }

    sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(version: Int, command: UByte) :
        DiatiumCommand<CP, RP> {

        interface Payload : DiatiumCommandPayload

        data object RequestInfo : Command<RequestInfo.Payload, ResponseData.RequestInfo.Payload>(2, 0x02u) {
            data object Payload : Command.Payload
        }

        data object TurnOffOn : Command<TurnOffOn.Payload, ResponseData.TurnOff.Payload>(2, 0x04u) {
            data object Payload : Command.Payload
        }

        data object SoftReset : Command<SoftReset.Payload, ResponseData.SoftReset.Payload>(2, 0x07u) {
            data object Payload : Command.Payload
        }

        data object HardReset : Command<HardReset.Payload, ResponseData.HardReset.Payload>(2, 0x08u) {
            data object Payload : Command.Payload
        }

        data object StartFirmwareUpdate :
            Command<StartFirmwareUpdate.Payload, ResponseData.StartFirmwareUpdate.Payload>(2, 0x7Fu) {
            data object Payload : Command.Payload
        }

        data object SendFirmwareData :
            Command<SendFirmwareData.Payload, ResponseData.SendFirmwareData.Payload>(2, 0x80u) {
            // Frame: 0x55 0xAA header, address, version, command, firmware data, crc
            override fun getExecutable(payload: Payload): Executable {
                val array: ArrayList<UByte> = arrayListOf()

                // Only the lower 16 bits of the address are written, high byte first
                val addressArray = byteArrayOf(
                    ((payload.dataAddress and 0xFF00) ushr 8).toByte(),
                    (payload.dataAddress).toByte()
                )

                array.addAll(byteArrayOf(
                    0x55,
                    0xAA.toByte()
                ).toUByteArray().toList())
                // For example, a dataAddress of 0x12345 is written as 0x23 then 0x45, and the
                // higher bits are dropped.
                array.addAll(addressArray.toUByteArray().toList())
                // Only the low byte of version is sent.
                array.add((version and 0xFF).toUByte())
                array.add(command)
                array.addAll(payload.firmwareData)
                // The crc is taken over every byte already in the frame, header included, so it
                // must be appended last. For n firmware bytes it covers 6 + n bytes.
                array.addAll(crc(array).toList())
                val data = array.toUByteArray()
                return Executable(
                    name = name(),
                    command = data
                )
            }

            /**
             * Data class equality compares firmwareData by array identity, so two payloads with
             * the same bytes in different arrays are not equal.
             */
            data class Payload(val dataAddress: Int, val firmwareData: UByteArray) : Command.Payload
        }

        data object InstallFirmware :
            Command<InstallFirmware.Payload, ResponseData.InstallFirmware.Payload>(2, 0x82u) {
            data object Payload : Command.Payload
        }

        data object GetUserProfile : Command<GetUserProfile.Payload, ResponseData.GetUserProfile.Payload>(2, 0x50u) {
            data object Payload : Command.Payload
        }

        data object VolumeAdjust : Command<VolumeAdjust.Payload, ResponseData.VolumeAdjust.Payload>(2, 0x47u) {
            data class Payload(val volumeLevel:Int) : Command.Payload

            override fun getExecutable(payload: Payload) = Executable(
                name = name(),
                command = createByteArray(ubyteArrayOf((payload.volumeLevel).toUByte()))
            )
        }
    }

}
