package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(
    val type: Int,
    val code: UByte
) : DiatiumCommand<CP, RP> {
    interface Payload : DiatiumCommandPayload
    /**
     * Executable bytes follow the order of the ubyteArrayOf list (two buttons, two switch types,
     * two hold times, sequence), not the Payload field order. A hold time of 300 is sent as 44,
     * and -1 as 255, because toUByte keeps only the low eight bits.
     */
    data object EditSwitchSettingsTipDrag : Command<EditSwitchSettingsTipDrag.Payload, ResponseData.EditSwitchSettingsTipDrag.Payload>(2, 70u) {
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ) : Command.Payload

        /**
         * Must stay the nested Payload, the same class given as the CP type argument.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        // Hold times are truncated to a single unsigned byte each.
        @OptIn(ExperimentalUnsignedTypes::class)
        override fun getExecutable(payload: Payload): Executable =
            Executable(
                name(),
                createByteArray(
                    ubyteArrayOf(
                        payload.firstSwitchButton.index,
                        payload.secondSwitchButton.index,
                        payload.firstSwitchType.index,
                        payload.secondSwitchType.index,
                        payload.firstSwitchHoldTime.toUByte(),
                        payload.secondSwitchHoldTime.toUByte(),
                        payload.sequence.index
                    )
                )
            )
    }
}
