package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByte
import com.quaredor.byte_extensions.to2UByteArray
import com.quaredor.diatium.Diatium
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.collections.toUByteArray

@Deprecated("Use Diatium4 instead")
object Diatium4_0 : Diatium(messageSizeLimit = 128, semanticVersion = SemanticVersion(4, 0, 0)) {

    /**
     * Each index is the byte sent on the wire, so renumbering an entry changes which profile the
     * receiver selects.
     */
    enum class LEDPixelProfileIndex(override val index: UByte) : Index {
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

    sealed class Command<CP : Command.Payload, RP : ResponseData.Payload>(val group: Int, val id: UByte) :
        DiatiumCommand<CP, RP> {

        sealed interface Payload : DiatiumCommandPayload

        /**
         * Field order below is the wire order. The body is 68 bytes: index (1), name (30), pixel
         * profile (1), RGB (3), sound font index (1), name (30), enabled (1), save (1).
         */
        data object EditBladeUserProfiles : Command<EditBladeUserProfiles.Payload, ResponseData.EditBladeUserProfiles.Payload>(2, 33u) {

            override fun getExecutable(payload: Payload): Executable {
                // Name fields are padded/truncated to 30 bytes each
                return Executable(Diatium4_0.name(this), createByteArray(ubyteArrayOf(
                    payload.userProfileIndex.toUByte(),
                    *payload.userProfileName.toUByteList(30).toUByteArray(),
                    payload.ledPixelProfileIndex.index,
                    payload.bladeColorRed.toUByte(),
                    payload.bladeColorGreen.toUByte(),
                    payload.bladeColorBlue.toUByte(),
                    payload.soundFontIndex.toUByte(),
                    *payload.soundFontName.toUByteList(30).toUByteArray(),
                    payload.isEnabled.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )))
            }

            /**
             * Int fields are sent as single bytes, so colours and indices are expected in 0..255.
             */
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
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

        data object EditClashSetup : Command<EditClashSetup.Payload, ResponseData.EditClashSetup.Payload>(2, 39u) {

            /**
             * The body is 6 bytes: RGB (3), duration (2), save flag (1). Two bytes hold at most
             * 65535, so longer durations cannot be represented.
             */
            override fun getExecutable(payload: Payload): Executable {
                // Clash duration is sent as two bytes
                return Executable(Diatium4_0.name(this), createByteArray(ubyteArrayOf(
                    payload.clashColorRed.toUByte(),
                    payload.clashColorGreen.toUByte(),
                    payload.clashColorBlue.toUByte(),
                    *payload.clashDuration.toUInt().to2UByteArray(),
                    payload.saveToEEPROM.toUByte()
                )))
            }

            data class Payload(
                val clashColorRed: Int,
                val clashColorGreen: Int,
                val clashColorBlue: Int,
                val clashDuration: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }

        data object EditCurrentUserProfileIndex : Command<EditCurrentUserProfileIndex.Payload, ResponseData.EditCurrentUserProfileIndex.Payload>(2, 37u) {

            override fun getExecutable(payload: Payload): Executable {
                // The body is 2 bytes: the profile index, then the save flag.
                return Executable(Diatium4_0.name(this), createByteArray(ubyteArrayOf(
                    payload.currentUserProfileIndex.toUByte(),
                    payload.saveToEEPROM.toUByte()
                )))
            }

            data class Payload(
                val currentUserProfileIndex: Int,
                val saveToEEPROM: Boolean
            ) : Command.Payload
        }
    }
}
