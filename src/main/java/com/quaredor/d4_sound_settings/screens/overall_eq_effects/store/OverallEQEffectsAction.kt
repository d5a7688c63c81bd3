/*
 * Declares the actions the overall EQ effects store accepts.
 */
package com.quaredor.d4_sound_settings.screens.overall_eq_effects.store

import com.calrirel.redux.Action

sealed class OverallEQEffectsAction : Action {
    /**
     * The reducer returns the state unchanged for this action.
     */
    data object LoadCurrentProfile : OverallEQEffectsAction()
    data class SetCurrentProfile(val profile: String) : OverallEQEffectsAction()
}
