package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByte
import com.quaredor.byte_extensions.toUByteArray
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

/**
 * Sealed, so every command is declared in this file, and each passes its own group and id here,
 * such as group 2 with id 0x36 for EditUserProfile.
 */
sealed class Command<CP: Command.Payload, RP: ResponseData.Payload>(
    private val commandGroup: Int,
    private val commandId: Byte
): DiatiumCommand<CP, RP> {
    interface Payload: DiatiumCommandPayload

    /**
     * 0x87 is 135, above the Byte range of -128..127, so toByte() is needed; it stores -121 with
     * the same bit pattern.
     */
    data object EditTipDragEffects: Command<EditTipDragEffects.Payload, ResponseData.EditTipDragEffects.Payload>(2, 0x87.toByte()) {
        data class Payload(
            val tipDragEffectsIndex: TipDragEffectsIndex,                   // 1
            val color1R: Int, val color1G: Int, val color1B: Int,           // 3
            val color2R: Int, val color2G: Int, val color2B: Int,           // 3
            val color3R: Int, val color3G: Int, val color3B: Int,           // 3
            val color4R: Int, val color4G: Int, val color4B: Int,           // 3
            val color5R: Int, val color5G: Int, val color5B: Int,           // 3
            val variable1: Int, val variable2: Int,
            val variable3: Int, val variable4: Int,
            val variable5: Int, val variable6: Int,
            val variable7: Int, val variable8: Int,
            val variable9: Int, val variable10: Int
        ): Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class

        override fun getExecutable(payload: Payload): Executable {
            val commandName = name()
            // Entry order here is the byte layout: 1 index byte, 15 color bytes, then ten 2-byte
            // variables, 36 bytes in all. Reordering or resizing an entry shifts every later
            // field.
            val data: UByteArray = ubyteArrayOf(
                payload.tipDragEffectsIndex.index,                  // 1
                payload.color1R.toUByte(), payload.color1G.toUByte(), payload.color1B.toUByte(),    // 3
                payload.color2R.toUByte(), payload.color2G.toUByte(), payload.color2B.toUByte(),    // 3
                payload.color3R.toUByte(), payload.color3G.toUByte(), payload.color3B.toUByte(),    // 3
                payload.color4R.toUByte(), payload.color4G.toUByte(), payload.color4B.toUByte(),    // 3
                payload.color5R.toUByte(), payload.color5G.toUByte(), payload.color5B.toUByte(),    // 3
                *payload.variable1.toUInt().toUByteArray(2),        // 2
                *payload.variable2.toUInt().toUByteArray(2),        // 2
                *payload.variable3.toUInt().toUByteArray(2),        // 2
                *payload.variable4.toUInt().toUByteArray(2),        // 2
                *payload.variable5.toUInt().toUByteArray(2),        // 2
                *payload.variable6.toUInt().toUByteArray(2),        // 2
                *payload.variable7.toUInt().toUByteArray(2),        // 2
                *payload.variable8.toUInt().toUByteArray(2),        // 2
                *payload.variable9.toUInt().toUByteArray(2),        // 2
                *payload.variable10.toUInt().toUByteArray(2),       // 2
            )
            val buffer = createByteArray(data)
            return Executable(commandName, buffer)
        }
    }

    data object EditUserProfile: Command<EditUserProfile.Payload, ResponseData.EditUserProfile.Payload>(2, 0x36.toByte()) {
        data class Payload(
            val userProfileIndex: Int,          // 1
            val userProfileName: String,        // 30
            val isEnabled: Boolean,             // 1
        ): Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class

        override fun getExecutable(payload: Payload): Executable {
            val commandName = name()
            // Layout is 1 index byte, 30 name bytes and 1 flag byte, 32 in all. The flag lands at
            // offset 31 only if toUByteList gives exactly 30 entries for the name.
            val data: UByteArray = ubyteArrayOf(
                payload.userProfileIndex.toUByte(),
                *Diatium4.toUByteList(payload.userProfileName, 30).toUByteArray(),
                payload.isEnabled.toUByte()
            )
            val buffer = createByteArray(data)
            return Executable(commandName, buffer)
        }
    }
}
