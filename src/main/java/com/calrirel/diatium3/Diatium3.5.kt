package com.calrirel.diatium3

import com.quaredor.byte_extensions.to2UByteArray
import com.quaredor.byte_extensions.toUByte
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable

/**
 * UByteArray and ubyteArrayOf are experimental unsigned APIs, so the whole object opts in rather
 * than each command.
 */
@OptIn(ExperimentalUnsignedTypes::class)
object Diatium3 : Diatium() {

    /**
     * The index byte is what goes on the wire, not the ordinal, so entries may be reordered but
     * their values must not change.
     */
    enum class LEDPixelProfileIndex(override val index: UByte) : Index {
        SOLID(0x00u),
        FLICKER(0x01u),
        CHRISTMAS(0x02u),
        FLAME(0x03u),
        RAINBOW(0x04u),
        UNSTABLE(0x05u),
        VEGAS(0x06u),
        RAIN_BLADE(0x07u),
        ROLLING_PULSE(0x08u),
    }

    /**
     * Each command pairs a category and command byte with its payload and response types. Every
     * command here uses category 1.
     */
    abstract class Command<CP : Command.Payload, RP : ResponseData.Payload>(
        override val categoryValue: Int,
        override val commandValue: UByte,
    ) : DiatiumCommand<CP, RP> {
        interface Payload : DiatiumCommandPayload

        object EditCurrentUserProfileIndex : Command<EditCurrentUserProfileIndex.Payload, ResponseData.EditCurrentUserProfileIndex.Payload>(1, 0b00100101u) {

            data class Payload(
                val currentUserProfileIndex: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

            /**
             * The array order is the payload layout. The Int index is sent as a single byte, so it
             * has to fit in one.
             */
            override fun getExecutable(payload: Payload) = Executable(
                name = this.name(),
                byteArray = createByteArray(
                    ubyteArrayOf(
                        payload.currentUserProfileIndex.toUByte(),
                        payload.saveToEEPROM.toUByte()
                    )
                )
            )
        }

        object EditKineticClassicSettings : Command<EditKineticClassicSettings.Payload, ResponseData.EditKineticClassicSettings.Payload>(1, 0b00010101u) {

            data class Payload(
                val swingStartDetection: Int,
                val swingSwitchSpeed: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

            /**
             * Both speeds go out as one byte each. As in every command here, saveToEEPROM is the
             * trailing byte.
             */
            override fun getExecutable(payload: Payload) = Executable(
                name = this.name(),
                byteArray = createByteArray(
                    ubyteArrayOf(
                        payload.swingStartDetection.toUByte(),
                        payload.swingSwitchSpeed.toUByte(),
                        payload.saveToEEPROM.toUByte(),
                    )
                )
            )
        }

        object EditBladeUserProfiles : Command<EditBladeUserProfiles.Payload, ResponseData.EditBladeUserProfiles.Payload>(1, 0b00100001u) {

            data class Payload(
                val userProfileIndex: Int,
                val userProfileName: String,
                val ledPixelProfileIndex: LEDPixelProfileIndex,
                val bladeColorRed: Int,
                val bladeColorGreen: Int,
                val bladeColorBlue: Int,
                val soundFontIndex: Int,
                val soundFontName: String,
                val isEnabled: Boolean,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

            /**
             * The two names are built with toUByteList(30). Every other field is a single byte,
             * and the order below must match the receiver's layout.
             */
            override fun getExecutable(payload: Payload) = Executable(
                name = this.name(),
                byteArray = createByteArray(
                    ubyteArrayOf(
                        payload.userProfileIndex.toUByte(),
                        *payload.userProfileName.toUByteList(30).toUByteArray(),
                        payload.ledPixelProfileIndex.index,
                        payload.bladeColorRed.toUByte(),
                        payload.bladeColorGreen.toUByte(),
                        payload.bladeColorBlue.toUByte(),
                        payload.soundFontIndex.toUByte(),
                        *payload.soundFontName.toUByteList(30).toUByteArray(),
                        payload.isEnabled.toUByte(),
                        payload.saveToEEPROM.toUByte(),
                    )
                )
            )
        }

        object EditClashSetup : Command<EditClashSetup.Payload, ResponseData.EditClashSetup.Payload>(1, 0b00100111u) {

            data class Payload(
                val clashColorRed: Int,
                val clashColorGreen: Int,
                val clashColorBlue: Int,
                val clashDuration: Int,
                val saveToEEPROM: Boolean,
            ) : Command.Payload

            /**
             * clashDuration passes through toUInt before splitting, so a negative value wraps
             * instead of failing. Only 0 to 65535 fits in the two bytes.
             */
            override fun getExecutable(payload: Payload) = Executable(
                name = this.name(),
                byteArray = createByteArray(
                    ubyteArrayOf(
                        payload.clashColorRed.toUByte(),
                        payload.clashColorGreen.toUByte(),
                        payload.clashColorBlue.toUByte(),
                        // duration is sent as two bytes
                        *payload.clashDuration.toUInt().to2UByteArray(),
                        payload.saveToEEPROM.toUByte(),
                    )
                )
            )
        }
    }


}
