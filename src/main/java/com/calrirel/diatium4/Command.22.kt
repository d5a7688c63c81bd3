package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable

// Nested command objects and their payload types, each with identity, equality,
// hashing and a payload class.
sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(
    device: Int,
    commandCode: UByte
) : DiatiumCommand<CP, RP> {

    /**
     * Marker that ties each request payload to the library's DiatiumCommandPayload; every command
     * declares its own nested Payload implementing it.
     */
    interface Payload : DiatiumCommandPayload

    /**
     * Each command pairs a device number and command code with its request payload and matching
     * ResponseData payload type. Every command here targets device 2.
     */
    data object EditVolume : Command<EditVolume.Payload, ResponseData.EditVolume.Payload>(
        device = 2,
        commandCode = 0x56u
    ) {
        /**
         * Inside the object, Payload resolves to the nested EditVolume.Payload rather than
         * Command.Payload, because the inner name shadows the outer one; the same holds for every
         * object below.
         */
        override val payloadClass = Payload::class

        // The volume is sent as a single unsigned byte.
        override fun getExecutable(payload: Payload): Executable {
            // toUByte keeps only the low 8 bits, so a volume of 300 is sent as 44 and -1 as 255;
            // callers must keep the volume within 0..255.
            return Executable(name(), createByteArray(ubyteArrayOf(payload.volume.toUByte())))
        }

        /**
         * Payloads with the same volume compare equal and hash alike.
         */
        data class Payload(
            val volume: Int
        ) : Command.Payload
    }

    data object GetAllSwitchSettings : Command<GetAllSwitchSettings.Payload, ResponseData.GetAllSwitchSettings.Payload>(
        device = 2,
        commandCode = 0x93u
    ) {
        override val payloadClass = Payload::class

        /**
         * A request with no arguments uses a data object, so one shared instance serves every
         * call.
         */
        data object Payload : Command.Payload
    }

    data object GetBaseBladeEffects : Command<GetBaseBladeEffects.Payload, ResponseData.GetBaseBladeEffects.Payload>(
        device = 2,
        commandCode = 0x65u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    data object GetBaseFlareEffects : Command<GetBaseFlareEffects.Payload, ResponseData.GetBaseFlareEffects.Payload>(
        device = 2,
        commandCode = 0x80u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    data object GetBatteryInfo : Command<GetBatteryInfo.Payload, ResponseData.GetBatteryInfo.Payload>(
        device = 2,
        commandCode = 0x05u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    data object GetBladeLength : Command<GetBladeLength.Payload, ResponseData.GetBladeLength.Payload>(
        device = 2,
        commandCode = 0x91u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    data object GetBladesProfile : Command<GetBladesProfile.Payload, ResponseData.GetBladesProfile.Payload>(
        device = 2,
        commandCode = 0x63u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    data object GetBlasterEffects : Command<GetBlasterEffects.Payload, ResponseData.GetBlasterEffects.Payload>(
        device = 2,
        commandCode = 0x73u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    data object GetClashEffects : Command<GetClashEffects.Payload, ResponseData.GetClashEffects.Payload>(
        device = 2,
        commandCode = 0x75u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    data object GetCurrentUserProfileIndex : Command<GetCurrentUserProfileIndex.Payload, ResponseData.GetCurrentUserProfileIndex.Payload>(
        device = 2,
        commandCode = 0x33u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    data object GetForceEffects : Command<GetForceEffects.Payload, ResponseData.GetForceEffects.Payload>(
        device = 2,
        commandCode = 0x77u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    data object GetIgnitionEffects : Command<GetIgnitionEffects.Payload, ResponseData.GetIgnitionEffects.Payload>(
        device = 2,
        commandCode = 0x82u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

    data object GetKineticBlasterMode : Command<GetKineticBlasterMode.Payload, ResponseData.GetKineticBlasterMode.Payload>(
        device = 2,
        commandCode = 0x30u
    ) {
        override val payloadClass = Payload::class

        data object Payload : Command.Payload
    }

}
