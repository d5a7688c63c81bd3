/*
 * Computes the next EQ screen state for each action by copying the current state and replacing
 * only the fields that action carries. LoadEQ records only the channel index. SetEQ overwrites all
 * nine treble, mid and bass values at once, and each single-field action changes one value.
 */
package com.quaredor.d4_sound_settings.screens.player_eq.store

import com.calrirel.redux.Reducer

/**
 * Has no fields, so its result depends only on the two arguments.
 */
class PlayerEQReducer : Reducer<PlayerEQState, PlayerEQAction> {

    /**
     * For example, SetMidAmplitude(3.5F) applied to a state with midAmplitude 0F returns a copy
     * with 3.5F and every other field kept. Values are stored exactly as the action carries them.
     * Any unmatched action falls to else, which returns the same state instance unchanged.
     */
    override fun reduce(currentState: PlayerEQState, action: PlayerEQAction) = when (action) {
        is PlayerEQAction.LoadEQ -> currentState.copy(
            channelIndex = action.channelIndex
        )

        is PlayerEQAction.SetEQ -> currentState.copy(
            trebleCenterFrequency = action.trebleCenterFrequency,
            trebleBandwidth = action.trebleBandwidth,
            trebleAmplitude = action.trebleAmplitude,
            midCenterFrequency = action.midCenterFrequency,
            midBandwidth = action.midBandwidth,
            midAmplitude = action.midAmplitude,
            bassCenterFrequency = action.bassCenterFrequency,
            bassBandwidth = action.bassBandwidth,
            bassAmplitude = action.bassAmplitude
        )

        is PlayerEQAction.SetPlayerName -> currentState.copy(playerName = action.playerName)

        is PlayerEQAction.SetCurrentProfile -> currentState.copy(currentProfile = action.currentProfile)

        is PlayerEQAction.SetTrebleCenterFrequency -> currentState.copy(
            trebleCenterFrequency = action.trebleCenterFrequency
        )

        is PlayerEQAction.SetTrebleBandwidth -> currentState.copy(trebleBandwidth = action.trebleBandwidth)

        is PlayerEQAction.SetTrebleAmplitude -> currentState.copy(trebleAmplitude = action.trebleAmplitude)

        is PlayerEQAction.SetMidCenterFrequency -> currentState.copy(
            midCenterFrequency = action.midCenterFrequency
        )

        is PlayerEQAction.SetMidBandwidth -> currentState.copy(midBandwidth = action.midBandwidth)

        is PlayerEQAction.SetMidAmplitude -> currentState.copy(midAmplitude = action.midAmplitude)

        is PlayerEQAction.SetBassCenterFrequency -> currentState.copy(
            bassCenterFrequency = action.bassCenterFrequency
        )

        is PlayerEQAction.SetBassBandwidth -> currentState.copy(bassBandwidth = action.bassBandwidth)

        is PlayerEQAction.SetBassAmplitude -> currentState.copy(bassAmplitude = action.bassAmplitude)

        else -> currentState
    }
}
