package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

sealed class Command<CP: Command.Payload, RP: ResponseData.Payload>(
        private val group: Int,
        private val code: UByte
): DiatiumCommand<CP, RP> {

    interface Payload: DiatiumCommandPayload

    data object EditSwitchSettingsAuxMenu: Command<EditSwitchSettingsAuxMenu.Payload, ResponseData.EditSwitchSettingsAuxMenu.Payload>(2, 66u) {
        data class Payload(
                val firstSwitchButton: FirstSwitchButtonIndex,
                val secondSwitchButton: SecondSwitchButtonIndex,
                val firstSwitchType:FirstSwitchTypeIndex,
                val secondSwitchType: SecondSwitchTypeIndex,
                val firstSwitchHoldTime: Int,
                val secondSwitchHoldTime: Int,
                val sequence: SequenceIndex
        ): Command.Payload
        override fun getExecutable(payload: Payload): Executable {
            val name = name(this)
            // Byte order is the wire layout: both buttons, both types, both hold times, then
            // sequence, seven bytes in all. Hold times are narrowed with toUByte, which keeps only
            // the low eight bits, so 300 is sent as 44 and -1 as 255; values outside 0..255 are
            // not rejected.
            val bytes = ubyteArrayOf(
                    payload.firstSwitchButton.index,
                    payload.secondSwitchButton.index,
                    payload.firstSwitchType.index,
                    payload.secondSwitchType.index,
                    payload.firstSwitchHoldTime.toUByte(),
                    payload.secondSwitchHoldTime.toUByte(),
                    payload.sequence.index
            )
            return Executable(name, createByteArray(bytes))
        }

        override fun getPayloadClass(): KClass<Payload> = Payload::class
    }

    /**
     * Same seven-field payload and byte layout as EditSwitchSettingsAuxMenu, also in group 2; only
     * the code differs (84 versus 66), so a layout change must be made in both.
     */
    data object EditSwitchSettingsBattery: Command<EditSwitchSettingsBattery.Payload, ResponseData.EditSwitchSettingsBattery.Payload>(2, 84u) {
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType:FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ): Command.Payload
        override fun getExecutable(payload: Payload): Executable {
            val name = name(this)
            val bytes = ubyteArrayOf(
                payload.firstSwitchButton.index,
                payload.secondSwitchButton.index,
                payload.firstSwitchType.index,
                payload.secondSwitchType.index,
                payload.firstSwitchHoldTime.toUByte(),
                payload.secondSwitchHoldTime.toUByte(),
                payload.sequence.index
            )
            return Executable(name, createByteArray(bytes))
        }

        override fun getPayloadClass(): KClass<Payload> = Payload::class
    }
}
