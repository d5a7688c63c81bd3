package com.calrirel.diatium4

import com.quaredor.byte_extensions.get
import com.quaredor.byte_extensions.toBoolean
import com.quaredor.byte_extensions.toFloat
import com.quaredor.byte_extensions.toUInt
import com.quaredor.diatium.DiatiumResponsePayload

/**
 * Each response type fixes its own command ID and decodes its payload at fixed offsets into the
 * whole frame, with payload fields starting at index 7.
 */
sealed class ResponseData<T : ResponseData.Payload>(val commandID: UByte) {
    interface Payload : DiatiumResponsePayload

    /**
     * A frame shorter than the highest offset read makes a direct index such as bytes[7] throw.
     */
    abstract fun parsePayload(bytes: UByteArray): T

    data object GetSoundEQSettings : ResponseData<GetSoundEQSettings.Payload>(97u) {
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
        ) : ResponseData.Payload

        override fun parsePayload(bytes: UByteArray): Payload {
            val channelIndexByte = bytes[7]
            // Unknown channel indices fall back to the first channel
            val channelIndex = ChannelIndex.entries.find { it.index == channelIndexByte } ?: ChannelIndex.entries.first()
            // Gains take four bytes each, packed back to back from offset 8 through 19.
            val bassGain = bytes.get(8, 11).toFloat()
            val midGain = bytes.get(12, 15).toFloat()
            val trebleGain = bytes.get(16, 19).toFloat()
            // Six two-byte fields follow at 20 through 31: frequencies for bass, mid and treble,
            // then bandwidths in the same order.
            val bassFrequency = bytes.get(20, 21).toUInt()
            val midFrequency = bytes.get(22, 23).toUInt()
            val trebleFrequency = bytes.get(24, 25).toUInt()
            val bassBandwidth = bytes.get(26, 27).toUInt()
            val midBandwidth = bytes.get(28, 29).toUInt()
            val trebleBandwidth = bytes.get(30, 31).toUInt()

            return Payload(
                channelIndex,
                bassGain,
                midGain,
                trebleGain,
                bassFrequency,
                midFrequency,
                trebleFrequency,
                bassBandwidth,
                midBandwidth,
                trebleBandwidth
            )
        }
    }

    data object GetSoundFontFiles : ResponseData<GetSoundFontFiles.Payload>(89u) {
        data class Payload(
            val soundFontsCount: Int,
            val soundFontIndex: Int,
            val volume: Int,
            val soundFontName: String
        ) : ResponseData.Payload

        override fun parsePayload(bytes: UByteArray): Payload {
            // Each of these one-byte values falls in 0..255.
            val soundFontsCount = bytes[7].toInt() and 0xFF
            val soundFontIndex = bytes[8].toInt() and 0xFF
            val volume = bytes[9].toInt() and 0xFF
            // The name field spans offsets 10 through 39, right after the three one-byte fields.
            val soundFontName = Diatium4.convertToString(bytes.get(10, 39))
            return Payload(soundFontsCount, soundFontIndex, volume, soundFontName)
        }
    }

    data object GetSoundFontsFolder : ResponseData<GetSoundFontsFolder.Payload>(87u) {
        data class Payload(
            val soundFontsCount: Int,
            val soundFontIndex: Int,
            val musicTrack: Boolean,
            val soundFontName: String
        ) : ResponseData.Payload

        override fun parsePayload(bytes: UByteArray): GetSoundFontsFolder.Payload {
            val soundFontsCount = bytes[7].toInt() and 0xFF
            val soundFontIndex = bytes[8].toInt() and 0xFF
            // The layout matches GetSoundFontFiles, except that byte 9 is a flag here rather than
            // a volume.
            val musicTrack = bytes[9].toBoolean()
            val soundFontName = Diatium4.convertToString(bytes.get(10, 39))
            return Payload(soundFontsCount, soundFontIndex, musicTrack, soundFontName)
        }
    }
}
