package com.calrirel.diatium4

import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

/**
 * CP is the payload a command is built from, and RP is the response payload it is paired with, so
 * each command fixes both types.
 */
abstract class Command<CP : Payload, RP : ResponseData.Payload> : DiatiumCommand<CP, RP> {

    interface Payload : DiatiumCommandPayload

    /**
     * Every command here uses position 2 and differs from the others only by its value byte.
     */
    data object GetSoundEQSettings : Command<GetSoundEQSettings.Payload, ResponseData.GetSoundEQSettings.Payload>(
        position = 2,
        value = 0x61.toUByte(),
    ) {

        data class Payload(
            val channelIndex: ChannelIndex,
        ) : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class

        override fun getExecutable(payload: Payload): Executable {
            // The channel index is the only argument byte.
            return Executable(
                bindingName = name(),
                arguments = createByteArray(ubyteArrayOf(payload.channelIndex.index)),
            )
        }
    }

    data object GetSoundFontFiles : Command<GetSoundFontFiles.Payload, ResponseData.GetSoundFontFiles.Payload>(
        position = 2,
        value = 0x59.toUByte(),
    ) {

        data class Payload(
            val soundFontIndex: Int,
            val soundFontType: SoundFontTypeIndex,
        ) : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * soundFontIndex is an Int but goes out as one byte, so toUByte keeps only the low 8 bits:
         * 300 becomes 44 and -1 becomes 255. The index byte comes before the type byte.
         */
        override fun getExecutable(payload: Payload): Executable {
            return Executable(
                bindingName = name(),
                arguments = createByteArray(
                    ubyteArrayOf(payload.soundFontIndex.toUByte(), payload.soundFontType.index),
                ),
            )
        }
    }

    data object GetSoundFontsFolder : Command<GetSoundFontsFolder.Payload, ResponseData.GetSoundFontsFolder.Payload>(
        position = 2,
        value = 0x57.toUByte(),
    ) {

        data class Payload(
            val soundFontIndex: Int,
        ) : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class

        /**
         * As in GetSoundFontFiles, soundFontIndex is cut to its low byte, so only values 0..255
         * are sent unchanged.
         */
        override fun getExecutable(payload: Payload): Executable {
            return Executable(
                bindingName = name(),
                arguments = createByteArray(ubyteArrayOf(payload.soundFontIndex.toUByte())),
            )
        }
    }

    data object GetStabEffects : Command<GetStabEffects.Payload, ResponseData.GetStabEffects.Payload>(
        position = 2,
        value = 0x71.toUByte(),
    ) {

        /**
         * Has no fields, so there is nothing to encode and getExecutable is not overridden. The
         * other commands with an object Payload follow the same rule.
         */
        data object Payload : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class
    }

    data object GetSwitchSettingsAuxMenu : Command<GetSwitchSettingsAuxMenu.Payload, ResponseData.GetSwitchSettingsAuxMenu.Payload>(
        position = 2,
        value = 0x41.toUByte(),
    ) {

        data object Payload : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class
    }

    data object GetSwitchSettingsBattery : Command<GetSwitchSettingsBattery.Payload, ResponseData.GetSwitchSettingsBattery.Payload>(
        position = 2,
        value = 0x53.toUByte(),
    ) {

        data object Payload : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class
    }

    data object GetSwitchSettingsBlaster : Command<GetSwitchSettingsBlaster.Payload, ResponseData.GetSwitchSettingsBlaster.Payload>(
        position = 2,
        value = 0x43.toUByte(),
    ) {

        data object Payload : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class
    }

    data object GetSwitchSettingsForce : Command<GetSwitchSettingsForce.Payload, ResponseData.GetSwitchSettingsForce.Payload>(
        position = 2,
        value = 0x47.toUByte(),
    ) {

        data object Payload : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class
    }

    data object GetSwitchSettingsLightning : Command<GetSwitchSettingsLightning.Payload, ResponseData.GetSwitchSettingsLightning.Payload>(
        position = 2,
        value = 0x49.toUByte(),
    ) {

        data object Payload : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class
    }

    data object GetSwitchSettingsPlayTrack : Command<GetSwitchSettingsPlayTrack.Payload, ResponseData.GetSwitchSettingsPlayTrack.Payload>(
        position = 2,
        value = 0x51.toUByte(),
    ) {

        data object Payload : Command.Payload

        override val payloadClass: KClass<Payload>
            get() = Payload::class
    }

}
