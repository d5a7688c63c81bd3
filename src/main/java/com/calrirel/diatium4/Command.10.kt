package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByteArray
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

/**
 * Each object ties its command payload type to the response payload type expected for it, and
 * passes its own type and sentCommand codes.
 */
sealed class Command<out CP : Command.Payload, out RP : ResponseData.Payload>(
    type: Int,
    sentCommand: UByte
) : DiatiumCommand<CP, RP> {
    /**
     * Every command's Payload implements this, which keeps CP within this family.
     */
    interface Payload : DiatiumCommandPayload

    /**
     * Shares type 0x02 with EditName, and the two differ only in sentCommand.
     */
    data object EditLockupEffects : Command<EditLockupEffects.Payload, ResponseData.EditLockupEffects.Payload>(
        type = 0x02,
        sentCommand = 0x70u
    ) {
        override fun getPayloadClass(): KClass<Payload> {
            return EditLockupEffects.Payload::class
        }

        /**
         * Builds a fixed 36-byte payload: one index byte, fifteen color bytes, then ten variables
         * of two bytes each (1 + 15 + 20). The entry order here is the byte order sent, so
         * reordering entries changes the layout.
         */
        override fun getExecutable(payload: Payload): Executable {
            return Executable(
                subHeader = name(),
                byteArray = createByteArray(
                    // One byte per color channel, then two bytes per variable.
                    payload = ubyteArrayOf(
                        payload.lockupEffectsIndex.index,
                        payload.color1R.toUByte(),
                        payload.color1G.toUByte(),
                        payload.color1B.toUByte(),
                        payload.color2R.toUByte(),
                        payload.color2G.toUByte(),
                        payload.color2B.toUByte(),
                        payload.color3R.toUByte(),
                        payload.color3G.toUByte(),
                        payload.color3B.toUByte(),
                        payload.color4R.toUByte(),
                        payload.color4G.toUByte(),
                        payload.color4B.toUByte(),
                        payload.color5R.toUByte(),
                        payload.color5G.toUByte(),
                        payload.color5B.toUByte(),
                        *payload.variable1.toUInt().toUByteArray(size = 2),
                        *payload.variable2.toUInt().toUByteArray(size = 2),
                        *payload.variable3.toUInt().toUByteArray(size = 2),
                        *payload.variable4.toUInt().toUByteArray(size = 2),
                        *payload.variable5.toUInt().toUByteArray(size = 2),
                        *payload.variable6.toUInt().toUByteArray(size = 2),
                        *payload.variable7.toUInt().toUByteArray(size = 2),
                        *payload.variable8.toUInt().toUByteArray(size = 2),
                        *payload.variable9.toUInt().toUByteArray(size = 2),
                        *payload.variable10.toUInt().toUByteArray(size = 2)
                    )
                )
            )
        }

        /**
         * Color fields should stay within 0..255 because Int.toUByte keeps only the low 8 bits, so
         * 300 would be sent as 44.
         */
        data class Payload(
            val lockupEffectsIndex: LockupEffectsIndex,
            val color1R: Int,
            val color1G: Int,
            val color1B: Int,
            val color2R: Int,
            val color2G: Int,
            val color2B: Int,
            val color3R: Int,
            val color3G: Int,
            val color3B: Int,
            val color4R: Int,
            val color4G: Int,
            val color4B: Int,
            val color5R: Int,
            val color5G: Int,
            val color5B: Int,
            val variable1: Int,
            val variable2: Int,
            val variable3: Int,
            val variable4: Int,
            val variable5: Int,
            val variable6: Int,
            val variable7: Int,
            val variable8: Int,
            val variable9: Int,
            val variable10: Int
        ) : Command.Payload
    }

    data object EditName : Command<EditName.Payload, ResponseData.EditName.Payload>(
        type = 0x02,
        sentCommand = 0x06u
    ) {
        override fun getPayloadClass(): KClass<Payload> {
            return EditName.Payload::class
        }

        /**
         * The name goes through Diatium4.toUByteList with a 30-character limit before
         * createByteArray wraps it.
         */
        override fun getExecutable(payload: Payload): Executable {
            return Executable(
                subHeader = name(),
                byteArray = createByteArray(
                    payload = ubyteArrayOf(
                        *Diatium4
                            .toUByteList(payload.name, charLimit = 30)
                            .toUByteArray()
                    )
                )
            )
        }

        data class Payload(
            val name: String
        ) : Command.Payload
    }
}
