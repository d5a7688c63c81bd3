/*
 * Computes the next equalizer state from the current one and each action, with no side effects in
 * this code. Loaded gains overwrite the three progress fields, a revert swaps in the stored
 * oldState, and a save replaces the state with the one it carries. GetSoundEQSettings falls to
 * else, so the state stays unchanged.
 */
package com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store

import com.calrirel.redux.Reducer

class SoundSettingsEQEffectsReducer : Reducer<SoundSettingsEQEffectsState, SoundSettingsEQEffectsAction> {
    override fun reduce(
        currentState: SoundSettingsEQEffectsState,
        action: SoundSettingsEQEffectsAction
    ): SoundSettingsEQEffectsState {
        return when (action) {
            is SoundSettingsEQEffectsAction.GotSoundEQSettings -> {
                // The previous oldState is kept; only the gains are replaced.
                currentState.copy(
                    bassGainProgress = action.payload.bassGain,
                    midGainProgress = action.payload.midGain,
                    trebleProgress = action.payload.trebleGain
                )
            }

            is SoundSettingsEQEffectsAction.RevertState -> {
                // When oldState is null, the same state comes back unchanged.
                currentState.oldState ?: currentState
            }

            is SoundSettingsEQEffectsAction.SaveSoundSettingsEQEffects -> {
                // The carried state is taken as is, oldState included.
                action.state
            }

            else -> currentState
        }
    }
}
