/*
 * Holds the three equalizer gains, each defaulting to 0, plus an optional earlier state to revert
 * to.
 */
package com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store

import com.calrirel.redux.State

data class SoundSettingsEQEffectsState(
    val oldState: SoundSettingsEQEffectsState? = null,
    val bassGainProgress: Int = 0,
    val midGainProgress: Int = 0,
    val trebleProgress: Int = 0,
) : State
