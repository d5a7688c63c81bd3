/*
 * Updates the overall EQ effects state in response to store actions.
 */
package com.quaredor.d4_sound_settings.screens.overall_eq_effects.store

import com.calrirel.redux.Reducer

class OverallEQEffectsReducer : Reducer<OverallEQEffectsState, OverallEQEffectsAction> {
    /**
     * Only SetCurrentProfile changes state. For example, SetCurrentProfile("Rock") sets
     * currentProfile to "Rock", and every other action keeps the same instance.
     */
    override fun reduce(currentState: OverallEQEffectsState, action: OverallEQEffectsAction): OverallEQEffectsState =
        when (action) {
            is OverallEQEffectsAction.SetCurrentProfile -> currentState.copy(currentProfile = action.profile)
            else -> currentState
        }
}
