package com.calrirel.diatium3

import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.DiatiumResponsePayload
import com.quaredor.diatium.Executable

@ExperimentalUnsignedTypes
object Diatium3 : Diatium() {
    enum class BladeTypeIndex(override val index: UByte) : Index {
        LED(0u),
        PIXEL(1u)
    }

    /**
     * CP is the request payload type and RP the payload type expected back for the same command.
     */
    abstract class Command<CP : Command.Payload, RP : ResponseData.Payload>(
        packetType: Int,
        commandId: UByte
    ) : DiatiumCommand<CP, RP> {
        interface Payload : DiatiumCommandPayload

        @ExperimentalUnsignedTypes
        object RequestInfo : Command<RequestInfo.Payload, ResponseData.RequestInfo.Payload>(
            0x01,
            0x02u
        ) {
            object Payload : Command.Payload
        }

        @ExperimentalUnsignedTypes
        object HardReset : Command<HardReset.Payload, ResponseData.HardReset.Payload>(
            0x01,
            0x08u
        ) {
            object Payload : Command.Payload
        }

        @ExperimentalUnsignedTypes
        object SoftReset : Command<SoftReset.Payload, ResponseData.SoftReset.Payload>(
            0x01,
            0x07u
        ) {
            object Payload : Command.Payload
        }

        @ExperimentalUnsignedTypes
        object TurnOff : Command<TurnOff.Payload, ResponseData.TurnOff.Payload>(
            0x01,
            0x04u
        ) {
            object Payload : Command.Payload
        }

        @ExperimentalUnsignedTypes
        object VolumeAdjust : Command<VolumeAdjust.Payload, ResponseData.VolumeAdjust.Payload>(
            0x01,
            0x47u
        ) {
            override fun getExecutable(payload: Payload): Executable = Executable(
                name(),
                createByteArray(ubyteArrayOf(payload.volumeLevel.toUByte()))
            )

            data class Payload(
                val volumeLevel: Int
            ) : Command.Payload
        }

        @ExperimentalUnsignedTypes
        object GetSwitchSensitivity :
            Command<GetSwitchSensitivity.Payload, ResponseData.GetSwitchSensitivity.Payload>(
                0x01,
                0x30u
            ) {
            object Payload : Command.Payload
        }

        @ExperimentalUnsignedTypes
        object GetSwitchPowerOnSettings :
            Command<GetSwitchPowerOnSettings.Payload, ResponseData.GetSwitchPowerOnSettings.Payload>(
                0x01,
                0x32u
            ) {
            object Payload : Command.Payload
        }

        @ExperimentalUnsignedTypes
        object GetSwitchPowerOffSettings :
            Command<GetSwitchPowerOffSettings.Payload, ResponseData.GetSwitchPowerOffSettings.Payload>(
                0x01,
                0x34u
            ) {
            object Payload : Command.Payload
        }

        @ExperimentalUnsignedTypes
        object GetSwitchBlasterMode :
            Command<GetSwitchBlasterMode.Payload, ResponseData.GetSwitchBlasterMode.Payload>(
                0x01,
                0x36u
            ) {
            object Payload : Command.Payload
        }

        @ExperimentalUnsignedTypes
        object GetUserProfile :
            Command<GetUserProfile.Payload, ResponseData.GetUserProfile.Payload>(
                0x01,
                0x50u
            ) {
            object Payload : Command.Payload
        }
    }

    /**
     * Each enum implementing this maps a wire byte to an entry through Index.get. Index values
     * should be unique, and the first declared entry doubles as the default for unknown bytes, so
     * reordering entries changes that default.
     */
    interface Index {
        val index: UByte

        companion object {
            // Falls back to the first entry when no entry has the given index.
            inline fun <reified T> get(index: UByte): T where T : Enum<T>, T : Index {
                val entries = enumValues<T>()
                // first() throws NoSuchElementException for an enum with no entries. When two
                // entries share an index, the earlier declared one always wins and the later one
                // is never returned.
                return entries.firstOrNull { it.index == index } ?: entries.first()
            }
        }
    }

    @ExperimentalUnsignedTypes
    enum class LEDPixelProfileIndex(override val index: UByte) : Index {
        /**
         * SOLID is declared first, so an unrecognized profile byte resolves to it.
         */
        SOLID(0u),
        FLICKER(1u),
        CHRISTMAS(2u),
        FLAME(3u),
        RAINBOW(4u),
        UNSTABLE(5u),
        VEGAS(6u),
        RAIN_BLADE(7u),
        ROLLING_PULSE(8u)
    }

    enum class LocalizedLockupIndex(override val index: UByte) : Index {
        /**
         * An unknown byte resolves to DISABLED, the first entry.
         */
        DISABLED(0u),
        ENABLED(1u)
    }

    enum class ManualBlasterModeIndex(override val index: UByte) : Index {
        /**
         * An unknown byte resolves to DISABLED, the first entry.
         */
        DISABLED(0u),
        ENABLED(1u)
    }

    /**
     * readableName is display text only; Index.get matches on index alone.
     */
    enum class MotionProfileIndex(override val index: UByte, val readableName: String) :
        Index {
        /**
         * CLASSIC is declared first and is the result for any unknown motion byte.
         */
        CLASSIC(0u, "Classic"),
        SMOOTH(1u, "Smooth"),
        HYBRID(2u, "Hybrid")
    }

    /**
     * command holds the response code each parser is keyed to; every object here uses a distinct
     * code.
     */
    abstract class ResponseData<T : ResponseData.Payload>(val command: UByte) {
        interface Payload : DiatiumResponsePayload

        abstract fun parsePayload(bytes: UByteArray): T

        object Connect : ResponseData<Connect.Payload>(0x01u) {
            data class Payload(val bladeType: BladeTypeIndex) : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload(
                bladeType = Index.get<BladeTypeIndex>(bytes[7])
            )
        }

        object Disconnect : ResponseData<Disconnect.Payload>(0x03u) {
            object Payload : ResponseData.Payload

            /**
             * The bytes are ignored here and in the other payload-less parsers below, so any
             * response length, including empty, is accepted.
             */
            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditBladeUserProfiles : ResponseData<EditBladeUserProfiles.Payload>(0x21u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditBladeSettingsPixel : ResponseData<EditBladeSettingsPixel.Payload>(0x23u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditClashSetup : ResponseData<EditClashSetup.Payload>(0x27u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditCurrentUserProfileIndex :
            ResponseData<EditCurrentUserProfileIndex.Payload>(0x25u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditKineticCombinedSettings :
            ResponseData<EditKineticCombinedSettings.Payload>(0x19u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditKineticHybridSettings :
            ResponseData<EditKineticHybridSettings.Payload>(0x17u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditKineticClassicSettings :
            ResponseData<EditKineticClassicSettings.Payload>(0x15u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditKineticMotionProfile :
            ResponseData<EditKineticMotionProfile.Payload>(0x11u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object EditBladeSettingsLED : ResponseData<EditBladeSettingsLED.Payload>(0x29u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }

        object CreateNewSoundFont : ResponseData<CreateNewSoundFont.Payload>(0x46u) {
            object Payload : ResponseData.Payload

            override fun parsePayload(bytes: UByteArray): Payload = Payload
        }
    }
}
