package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

/**
 * The private constructor means only the nested objects can be commands, and each one fixes its
 * own version and command number.
 */
@ExperimentalUnsignedTypes
sealed class Command<CP : Command.Payload, RP : ResponseData.Payload> private constructor(
    override val version: Int,
    override val number: UByte) : DiatiumCommand<CP, RP> {

    sealed interface Payload : DiatiumCommandPayload
    

    @ExperimentalUnsignedTypes
    data object EditSwitchSettingsLightning : Command<EditSwitchSettingsLightning.Payload, ResponseData.EditSwitchSettingsLightning.Payload>(
        2,
        0x50u) {
        /**
         * The seven payload bytes are sent in this fixed order. toUByte keeps only the low eight
         * bits of each hold time, so 300 is sent as 44 and -1 as 255.
         */
        override fun getExecutable(payload: Payload) = Executable(
            name = name(),
            command = createByteArray(ubyteArrayOf(
            payload.firstSwitchButton.index,
            payload.secondSwitchButton.index,
            payload.firstSwitchType.index,
            payload.secondSwitchType.index,
            payload.firstSwitchHoldTime.toUByte(),
            payload.secondSwitchHoldTime.toUByte(),
            payload.sequence.index)))

        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * Hold times are plain Int, but only values 0 to 255 are encoded unchanged.
         */
        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex) : Command.Payload
    }
    @ExperimentalUnsignedTypes
    data object EditSwitchSettingsPlayTrack : Command<EditSwitchSettingsPlayTrack.Payload, ResponseData.EditSwitchSettingsPlayTrack.Payload>(
        2,
        0x52u) {
        /**
         * Same seven-byte layout as EditSwitchSettingsLightning, with only the command number 0x52
         * differing, so both encoders must change together.
         */
        override fun getExecutable(payload: Payload) = Executable(
            name = name(),
            command = createByteArray(ubyteArrayOf(
                payload.firstSwitchButton.index,
                payload.secondSwitchButton.index,
                payload.firstSwitchType.index,
                payload.secondSwitchType.index,
                payload.firstSwitchHoldTime.toUByte(),
                payload.secondSwitchHoldTime.toUByte(),
                payload.sequence.index)))

        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data class Payload(
            val firstSwitchButton: FirstSwitchButtonIndex,
            val secondSwitchButton: SecondSwitchButtonIndex,
            val firstSwitchType: FirstSwitchTypeIndex,
            val secondSwitchType: SecondSwitchTypeIndex,
            val firstSwitchHoldTime: Int,
            val secondSwitchHoldTime: Int,
            val sequence: SequenceIndex) : Command.Payload
    }
}
