package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByte
import com.quaredor.byte_extensions.toUByteArray
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

// Each command is identified by a group value and a command code byte.
sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(
    protected val group: Int,
    protected val code: UByte
) : DiatiumCommand<CP, RP> {

    interface Payload : DiatiumCommandPayload

    /**
     * Shares group 2 with EditKineticBlasterMode, so only the code byte 0x83 tells the two apart.
     */
    data object EditIgnitionEffects :
        Command<EditIgnitionEffects.Payload, ResponseData.EditIgnitionEffects.Payload>(2, 0x83u) {

        /**
         * Byte order is the wire layout: index, then R, G, B for colors 1 to 5, then ten two-byte
         * variables, 36 bytes in all.
         */
        override fun getExecutable(payload: Payload): Executable = Executable(
            name(),
            createByteArray(
                ubyteArrayOf(
                    payload.ignitionEffectsIndex.index,
                    payload.color1R.toByte().toUByte(),
                    payload.color1G.toByte().toUByte(),
                    payload.color1B.toByte().toUByte(),
                    payload.color2R.toByte().toUByte(),
                    payload.color2G.toByte().toUByte(),
                    payload.color2B.toByte().toUByte(),
                    payload.color3R.toByte().toUByte(),
                    payload.color3G.toByte().toUByte(),
                    payload.color3B.toByte().toUByte(),
                    payload.color4R.toByte().toUByte(),
                    payload.color4G.toByte().toUByte(),
                    payload.color4B.toByte().toUByte(),
                    payload.color5R.toByte().toUByte(),
                    payload.color5G.toByte().toUByte(),
                    payload.color5B.toByte().toUByte(),

                    // Each variable is sent as two bytes
                    *toUByteArray(payload.variable1.toUInt(), 2),
                    *toUByteArray(payload.variable2.toUInt(), 2),
                    *toUByteArray(payload.variable3.toUInt(), 2),
                    *toUByteArray(payload.variable4.toUInt(), 2),
                    *toUByteArray(payload.variable5.toUInt(), 2),
                    *toUByteArray(payload.variable6.toUInt(), 2),
                    *toUByteArray(payload.variable7.toUInt(), 2),
                    *toUByteArray(payload.variable8.toUInt(), 2),
                    *toUByteArray(payload.variable9.toUInt(), 2),
                    *toUByteArray(payload.variable10.toUInt(), 2)
                )
            )
        )

        override val payloadClass: KClass<Payload>
            get() = Payload::class


        /**
         * Nothing here checks ranges. Each color channel keeps only its low 8 bits when sent, so
         * 300 goes out as 44 and -1 as 255.
         */
        data class Payload(
            val ignitionEffectsIndex: IgnitionEffectsIndex,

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
        ) : com.calrirel.diatium4.Command.Payload
    }

    /**
     * Uses code 0x31 in group 2, the same group as EditIgnitionEffects.
     */
    data object EditKineticBlasterMode :
        Command<EditKineticBlasterMode.Payload, ResponseData.EditKineticBlasterMode.Payload>(2, 0x31u) {

        /**
         * Three bytes in this order: mode flag, hold time, minimum angle. Reordering them changes
         * what each byte means.
         */
        override fun getExecutable(payload: Payload): Executable = Executable(
            name(),
            createByteArray(
                ubyteArrayOf(
                    payload.blasterMode.toUByte(),
                    payload.buttonHoldTime.toByte().toUByte(),
                    payload.saberMinAngle.toByte().toUByte()
                )
            )
        )

        override val payloadClass: KClass<Payload>
            get() = Payload::class


        /**
         * Neither Int is range-checked. Only its low 8 bits are sent, so a hold time of 256 goes
         * out as 0.
         */
        data class Payload(
            val blasterMode: Boolean,
            val buttonHoldTime: Int,
            val saberMinAngle: Int
        ) : com.calrirel.diatium4.Command.Payload
    }
}
