package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByteArray
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

sealed class Command<CP : Command.Payload, RP : ResponseData.Payload> : DiatiumCommand<CP, RP> {

    sealed interface Payload : DiatiumCommandPayload

    object EditStabEffects : Command<EditStabEffects.Payload, ResponseData.EditStabEffects.Payload>(2, 114u) {
        override fun getExecutable(payload: Payload): Executable {
            // Byte order is the wire layout: one index byte, fifteen colour bytes (five RGB
            // triples), then ten 2-byte variables, 36 bytes in all. Reordering shifts every field
            // the receiver reads. toUByte() keeps only the low 8 bits, so 300 becomes 44 and -1
            // becomes 255 with no error.
            val actionID = createByteArray(
                ubyteArrayOf(
                    payload.stabEffectsIndex.index,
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
            return Executable(
                identifier = name(),
                actionID = actionID
            )
        }

        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * Colour fields are sent as single bytes and variables as two bytes each. Out-of-range
         * values are truncated rather than rejected.
         */
        data class Payload(
            val stabEffectsIndex: StabEffectsIndex,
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
            val variable10: Int,
        ) : Command.Payload

        /**
         * Every EditStabEffects compares equal because it is a singleton object, so identity alone
         * decides.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EditStabEffects) return false
            return true
        }

        /**
         * The constant hash stays consistent with equals, since all instances are equal.
         */
        override fun hashCode(): Int = -1566307683
        override fun toString(): String = "EditStabEffects"
    }
}
