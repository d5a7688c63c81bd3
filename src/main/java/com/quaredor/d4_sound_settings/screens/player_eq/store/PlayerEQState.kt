/*
 * Holds an immutable snapshot of the EQ screen, which the reducer replaces with copies.
 */
package com.quaredor.d4_sound_settings.screens.player_eq.store

import com.calrirel.diatium4.ChannelIndex
import com.calrirel.redux.State

/**
 * Starts with empty names, the HUM channel and zero for every band until actions set them.
 */
data class PlayerEQState(
    val playerName: String = "",
    val currentProfile: String = "",
    val channelIndex: ChannelIndex = ChannelIndex.HUM,
    val trebleCenterFrequency: Int = 0,
    val trebleBandwidth: Int = 0,
    val trebleAmplitude: Float = 0F,
    val midCenterFrequency: Int = 0,
    val midBandwidth: Int = 0,
    val midAmplitude: Float = 0F,
    val bassCenterFrequency: Int = 0,
    val bassBandwidth: Int = 0,
    val bassAmplitude: Float = 0F,
) : State
