package com.calrirel.diatium4

import com.quaredor.byte_extensions.toUByte
import com.quaredor.byte_extensions.toUByteArray
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.Executable
import kotlin.reflect.KClass

/**
 * Sealed, so every command is one of the objects declared here; CP is nullable to allow commands
 * without a payload.
 */
sealed class Command<out CP : Command.Payload?, RP : ResponseData.Payload>(version: Int, commandIndex: UByte) :
    DiatiumCommand<CP, RP> {
    sealed interface Payload : DiatiumCommandPayload

    /**
     * The payload bytes total 25: one channel index, three 4-byte gains, then six 2-byte values.
     */
    data object EditSoundEQSettings : Command<EditSoundEQSettings.Payload, ResponseData.EditSoundEQSettings.Payload>(2, 98u) {
        /**
         * Gains go through Float.toUInt(), which drops the fraction and turns negative or NaN
         * values into 0. For example, 2.5 is sent as 250 and -3.0 as 0.
         */
        data class Payload(
            val channelIndex: ChannelIndex,
            val bassGain: Float,
            val midGain: Float,
            val trebleGain: Float,
            val bassFrequency: Int,
            val midFrequency: Int,
            val trebleFrequency: Int,
            val bassBandwidth: Int,
            val midBandwidth: Int,
            val trebleBandwidth: Int
        ) : Command.Payload
        override val payloadClass = Payload::class
        // Gains are sent as hundredths in 4 bytes; frequencies and bandwidths in 2 bytes each.
        override fun getExecutable(payload: Command.EditSoundEQSettings.Payload) = Executable(name(), this.createByteArray(
            ubyteArrayOf(
                payload.channelIndex.index,
                *(payload.bassGain * 100).toUInt().toUByteArray(4u),
                *(payload.midGain * 100).toUInt().toUByteArray(4u),
                *(payload.trebleGain * 100).toUInt().toUByteArray(4u),
                *payload.bassFrequency.toUInt().toUByteArray(2u),
                *payload.midFrequency.toUInt().toUByteArray(2u),
                *payload.trebleFrequency.toUInt().toUByteArray(2u),
                *payload.bassBandwidth.toUInt().toUByteArray(2u),
                *payload.midBandwidth.toUInt().toUByteArray(2u),
                *payload.trebleBandwidth.toUInt().toUByteArray(2u),
            )
        ))
    }
    data object EditSoundFontFiles : Command<EditSoundFontFiles.Payload, ResponseData.EditSoundFontFiles.Payload>(2, 96u) {
        data class Payload(
            val soundFontIndex: Int,
            val volume: Int,
            val playButton: Boolean,
            val soundFontType: SoundFontTypeIndex
        ) : Command.Payload
        override val payloadClass = Payload::class
        /**
         * Byte order is the argument order below, not the Payload field order; the payload is
         * always four bytes.
         */
        override fun getExecutable(payload: Command.EditSoundFontFiles.Payload) = Executable(name(), this.createByteArray(
            ubyteArrayOf(
                payload.soundFontIndex.toUByte(),
                payload.volume.toUByte(),
                payload.playButton.toUByte(),
                payload.soundFontType.index,
            )
        ))
    }
    data object EditSoundFontsFolder : Command<EditSoundFontsFolder.Payload, ResponseData.EditSoundFontsFolder.Payload>(2, 88u) {
        data class Payload(
            val soundFontIndex: Int,
            val musicTrack: Boolean
        ) : Command.Payload
        override val payloadClass = Payload::class
        /**
         * Two payload bytes: font index, then the music-track flag.
         */
        override fun getExecutable(payload: Command.EditSoundFontsFolder.Payload) = Executable(name(), this.createByteArray(
            ubyteArrayOf(
                payload.soundFontIndex.toUByte(),
                payload.musicTrack.toUByte(),
            )
        ))
    }
}
