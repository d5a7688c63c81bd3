package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByteArray
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

/**
 * Each command fixes its protocol version and command byte when it is constructed. CP and RP tie
 * its request payload to its response payload at compile time.
 */
sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(
    private val protocolVersion: Int,
    private val commandByte: Byte,
) :
    DiatiumCommand<CP, RP> {

    interface Payload : DiatiumCommandPayload

    /**
     * The command byte is written in signed form because Kotlin Byte is signed. -0x7F goes out as
     * 0x81.
     */
    data object EditBaseFlareEffects :
        Command<EditBaseFlareEffects.Payload, ResponseData.EditBaseFlareEffects.Payload>(
            2,
            -0x7F
        ) {
        /**
         * The trailing comments give each field's width on the wire. Colour values outside 0..255
         * are not rejected here.
         */
        data class Payload(
            val baseFlareEffectsIndex: BaseFlareEffectsIndex, // UByte 1
            val color1R: Int, // UByte 1
            val color1G: Int, // UByte 1
            val color1B: Int, // UByte 1
            val color2R: Int, // UByte 1
            val color2G: Int, // UByte 1
            val color2B: Int, // UByte 1
            val color3R: Int, // UByte 1
            val color3G: Int, // UByte 1
            val color3B: Int, // UByte 1
            val color4R: Int, // UByte 1
            val color4G: Int, // UByte 1
            val color4B: Int, // UByte 1
            val color5R: Int, // UByte 1
            val color5G: Int, // UByte 1
            val color5B: Int, // UByte 1
            val variable1: Int, // UByte 2
            val variable2: Int, // UByte 2
            val variable3: Int, // UByte 2
            val variable4: Int, // UByte 2
            val variable5: Int, // UByte 2
            val variable6: Int, // UByte 2
            val variable7: Int, // UByte 2
            val variable8: Int, // UByte 2
            val variable9: Int, // UByte 2
            val variable10: Int, // UByte 2
        ) : Command.Payload

        override val payloadClass: KClass<Payload>
            get () = Payload::class

        /**
         * Bytes go out in exactly this order, 36 in all: the index, five RGB triples (15 bytes),
         * then ten 2-byte variables (20 bytes). Reordering the arguments changes the wire layout.
         * Each colour Int keeps only its low 8 bits through toUByte, so 300 is sent as 44 with no
         * error.
         */
        override fun getExecutable(payload: Command.EditBaseFlareEffects.Payload): Executable =
            Executable(
                name,
                bytesToSend = createByteArray(
                    ubyteArrayOf(
                        payload.baseFlareEffectsIndex.index,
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
                        *payload.variable1.toUInt().toUByteArray(2),
                        *payload.variable2.toUInt().toUByteArray(2),
                        *payload.variable3.toUInt().toUByteArray(2),
                        *payload.variable4.toUInt().toUByteArray(2),
                        *payload.variable5.toUInt().toUByteArray(2),
                        *payload.variable6.toUInt().toUByteArray(2),
                        *payload.variable7.toUInt().toUByteArray(2),
                        *payload.variable8.toUInt().toUByteArray(2),
                        *payload.variable9.toUInt().toUByteArray(2),
                        *payload.variable10.toUInt().toUByteArray(2),
                    )
                )
            )

    }
    /**
     * -0x6E is the signed form of 0x92.
     */
    data object EditBladeLength :
        Command<EditBladeLength.Payload, ResponseData.EditBladeLength.Payload>(
            2,
            -0x6E
        ) {
        data class Payload(
            val bladeLength: Int, // UByte 1
        ) : Command.Payload

        override val payloadClass: KClass<Payload>
            get () = Payload::class

        /**
         * bladeLength keeps only its low 8 bits, so 256 is sent as 0.
         */
        override fun getExecutable(payload: EditBladeLength.Payload): Executable = Executable(
            name,
            bytesToSend = createByteArray(
                ubyteArrayOf(
                    payload.bladeLength.toUByte()
                )
            )
        )
    }
}
