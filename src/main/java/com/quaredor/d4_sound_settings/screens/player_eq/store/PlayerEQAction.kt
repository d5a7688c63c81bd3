/*
 * Defines the closed set of player equalizer actions. Each subclass implements the redux Action
 * type and carries the payload for one change, so a `when` over PlayerEQAction can be exhaustive.
 */
package com.quaredor.d4_sound_settings.screens.player_eq.store

import com.calrirel.diatium4.ChannelIndex
import com.calrirel.redux.Action

sealed class PlayerEQAction : Action
{
    data class SetBassAmplitude ( val bassAmplitude: Float ) : PlayerEQAction()
    data class SetBassBandwidth ( val bassBandwidth: Int ) : PlayerEQAction()
    data class SetBassCenterFrequency ( val bassCenterFrequency: Int ) : PlayerEQAction()
    data class SetCurrentProfile ( val currentProfile: String ) : PlayerEQAction()
    // Carries all nine band values at once, three per band, so a whole treble, mid and bass curve
    // arrives in a single action instead of nine separate setters.
    data class SetEQ (
        val trebleCenterFrequency: Int,
        val trebleBandwidth: Int,
        val trebleAmplitude: Float,
        val midCenterFrequency: Int,
        val midBandwidth: Int,
        val midAmplitude: Float,
        val bassCenterFrequency: Int,
        val bassBandwidth: Int,
        val bassAmplitude: Float) : PlayerEQAction()
    data class SetTrebleAmplitude ( val trebleAmplitude: Float ) : PlayerEQAction()
    data class SetTrebleBandwidth ( val trebleBandwidth: Int ) : PlayerEQAction()
    data class SetTrebleCenterFrequency ( val trebleCenterFrequency: Int ) : PlayerEQAction()
    data class SetMidBandwidth ( val midBandwidth: Int ) : PlayerEQAction()
    data class SetMidCenterFrequency ( val midCenterFrequency: Int ) : PlayerEQAction()
    data class SetMidAmplitude ( val midAmplitude: Float ) : PlayerEQAction()
    data class LoadEQ ( val channelIndex: ChannelIndex ) : PlayerEQAction()
    data class SetPlayerName ( val playerName: String ) : PlayerEQAction()
    // These two actions have no payload. As data objects, each is a single instance with a
    // readable toString.
    data object LoadCurrentProfile : PlayerEQAction()
    data object ApplyEQ : PlayerEQAction()
}
