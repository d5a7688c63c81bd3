package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

/**
 * Sealed, so the set of commands is closed; each one pairs its request payload with its response
 * payload type.
 */
sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(
    override val length: Int,
    override val id: Byte
) : DiatiumCommand<CP, RP> {
    interface Payload : DiatiumCommandPayload
 data object EditSwitchSettingsBlaster : Command<EditSwitchSettingsBlaster.Payload, ResponseData.EditSwitchSettingsBlaster.Payload>(2, 0x44) {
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
         * Bytes go out in the order of this array: buttons, types, hold times, then sequence.
         * Reordering changes how each byte is read.
         */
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
                        payload.sequence.index,
                    )
                )
            )

        /**
         * Gives the payload type at runtime, since the generic CP is erased.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class
      }
    /**
     * Same payload and byte layout as EditSwitchSettingsBlaster, differing only in id 0x48 and
     * response type. Layout changes must be made in both.
     */
    data object EditSwitchSettingsForce : Command<EditSwitchSettingsForce.Payload, ResponseData.EditSwitchSettingsForce.Payload>(2, 0x48) {
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex
        ) : Command.Payload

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
                        payload.sequence.index,
                    )
                )
            )

        override val payloadClass: KClass<Payload>
            get() = Payload::class
      }}
