package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByte
import com.quaredor.byte_extensions.toUByteArray
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

/**
 * Each command is a singleton with a fixed major/minor code pair. CP fixes its parameters and RP
 * the matching response payload, so a request and its reply are typed together. All shown commands
 * use major 2, and minor is a UByte, so codes stay within 0–255.
 */
sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(
    override val major: UInt,
    override val minor: UByte
) : DiatiumCommand<CP, RP> {
    interface Payload : DiatiumCommandPayload

    /**
     * Takes no parameters, so it relies on the inherited getExecutable.
     */
    data object RequestInfo : Command<RequestInfo.Payload, ResponseData.RequestInfo.Payload>(2u, 2u) {
        /**
         * Generic types are erased at runtime, so the payload class is exposed explicitly for code
         * that needs it.
         */
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }

    data object HardReset : Command<HardReset.Payload, ResponseData.HardReset.Payload>(2u, 8u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }

    data object GetUserProfile : Command<GetUserProfile.Payload, ResponseData.GetUserProfile.Payload>(2u, 53u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data class Payload(val userProfileIndex: Int) : Command.Payload

        /**
         * The body is a single byte: the profile index.
         */
        override fun getExecutable(payload: Payload): Executable {
            return Executable(
                name = this.name,
                data = createByteArray(ubyteArrayOf(payload.userProfileIndex.toUByte()))
            )
        }
    }

    data object GetVolume : Command<GetVolume.Payload, ResponseData.GetVolume.Payload>(2u, 85u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }

    data object SetBluetoothSettings : Command<SetBluetoothSettings.Payload, ResponseData.SetBluetoothSettings.Payload>(2u, 9u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data class Payload(
            val bluetoothSettingsOnOff: Boolean
            ) : Command.Payload

        /**
         * The on/off flag is sent as one byte.
         */
        override fun getExecutable(payload: Payload): Executable {
            return Executable(
                name = this.name,
                data = createByteArray(ubyteArrayOf(payload.bluetoothSettingsOnOff.toUByte()))
            )
        }
    }

    data object GetTipDragEffects : Command<GetTipDragEffects.Payload, ResponseData.GetTipDragEffects.Payload>(2u, 134u) { // 0x86
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }

    data object GetSwitchSettingsPowerOn : Command<GetSwitchSettingsPowerOn.Payload, ResponseData.GetSwitchSettingsPowerOn.Payload>(2u, 55u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }

    data object GetSwitchSettingsPowerOff : Command<GetSwitchSettingsPowerOff.Payload, ResponseData.GetSwitchSettingsPowerOff.Payload>(2u, 57u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }

    data object GetSwitchSettingsTipDrag : Command<GetSwitchSettingsTipDrag.Payload, ResponseData.GetSwitchSettingsTipDrag.Payload>(2u, 69u) {
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data object Payload : Command.Payload
    }

    data object SendSoundFontFile : Command<SendSoundFontFile.Payload, ResponseData.SendSoundFontFile.Payload>(2u, 144u) { // 0x90
        override val payloadClass: KClass<Payload>
            get() = Payload::class

        data class Payload(
            val fileSize: Int,
            val startPointerPosition: Int,
            val dataPacketSize: Int,
            val data: UByteArray
        ) : Command.Payload

        /**
         * The header is 4 + 4 + 2 = 10 bytes, so a 512-byte chunk gives a 522-byte body here.
         * dataPacketSize is written as given, not taken from data.size, so callers must keep the
         * two equal.
         */
        override fun getExecutable(payload: Payload): Executable {
            // file size (4 bytes), start pointer (4 bytes), packet size (2 bytes), then the packet data
            return Executable(
                name = this.name,
                data = createByteArray(ubyteArrayOf(
                    *payload.fileSize.toUInt().toUByteArray(4),
                    *payload.startPointerPosition.toUInt().toUByteArray(4),
                    *payload.dataPacketSize.toUInt().toUByteArray(2),
                    *payload.data)
                )
            )
        }
    }
}
