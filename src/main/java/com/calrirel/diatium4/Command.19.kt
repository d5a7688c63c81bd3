package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

/**
 * The opt-in is needed because ubyteArrayOf and UByteArray are experimental unsigned-array APIs.
 */
@OptIn(ExperimentalUnsignedTypes::class)
sealed class Command<CP: Command.Payload, RP: ResponseData.Payload>: DiatiumCommand<CP, RP>{

    interface Payload : DiatiumCommandPayload

    data object EditSwitchSettingsPowerOff : Command<EditSwitchSettingsPowerOff.Payload, ResponseData.EditSwitchSettingsPowerOff.Payload>(
        parent = 0x02,
        value = 0x40 // Edit switch settings power off
    ) {
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ): Command.Payload

        override fun getExecutable(payload: Payload): Executable {
            val name = name(this)
            // Packs exactly seven bytes, one per field, in this fixed order. Hold times are Int,
            // but toUByte keeps only the low 8 bits with no range check, so 300 becomes 44 and -1
            // becomes 255.
            val value = ubyteArrayOf(
                    payload.firstSwitchButton.index,
                    payload.secondSwitchButton.index,
                    payload.firstSwitchType.index,
                    payload.secondSwitchType.index,
                    payload.firstSwitchHoldTime.toUByte(),
                    payload.secondSwitchHoldTime.toUByte(),
                    payload.sequence.index
            )
            return Executable(name, createByteArray(value))
        }

        override fun getPayloadClass(): KClass<Payload> {
            return Payload::class
        }
    }

    data object EditSwitchSettingsPowerOn : Command<EditSwitchSettingsPowerOn.Payload, ResponseData.EditSwitchSettingsPowerOn.Payload>(
        parent = 0x02,
        value = 0x38 // Edit switch settings power on
    ) {
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ): Command.Payload

        override fun getExecutable(payload: Payload): Executable {
            val name = name(this)
            // Same seven-byte layout and truncation as power off. Only the command value differs,
            // 0x38 here against 0x40, so any change to one layout must be matched in the other.
            val value = ubyteArrayOf(
                    payload.firstSwitchButton.index,
                    payload.secondSwitchButton.index,
                    payload.firstSwitchType.index,
                    payload.secondSwitchType.index,
                    payload.firstSwitchHoldTime.toUByte(),
                    payload.secondSwitchHoldTime.toUByte(),
                    payload.sequence.index
            )
            return Executable(name, createByteArray(value))
        }

        override fun getPayloadClass(): KClass<Payload> {
            return Payload::class
        }
    }
}
