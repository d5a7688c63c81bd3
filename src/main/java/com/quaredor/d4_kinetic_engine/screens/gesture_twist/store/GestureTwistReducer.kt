/*
 * Turns gesture-twist actions into new state by copying GestureTwistState with only the fields an
 * action names replaced. GotSettings overwrites all seven fields it carries at once, and each Set
 * action touches exactly one field. Every other action, including LoadSettings and ApplySettings,
 * falls through to the else branch and leaves the state as it was.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_twist.store

import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistAction.GotSettings
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistAction.SetActivateWithTwist
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistAction.SetDeactivateWithTwist
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistAction.SetNavigateAuxiliaryMenu
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistAction.SetPlayMusicTrackWithTwist
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistAction.SetSensitivity
import com.calrirel.redux.Reducer

class GestureTwistReducer : Reducer<GestureTwistState, GestureTwistAction> {
    /**
     * For example, a state with sensitivity 5 plus SetSensitivity(8) yields a copy with
     * sensitivity 8 and every other field unchanged, while LoadSettings returns the same
     * currentState instance.
     */
    override fun reduce(
        currentState: GestureTwistState,
        action: GestureTwistAction
    ): GestureTwistState =
        when(action) {
            is GotSettings -> currentState.copy(
                activateWithTwist = action.activateWithTwist,
                deactivateWithTwist = action.deactivateWithTwist,
                sensitivity = action.sensitivity,
                selectSound = action.selectSound,
                playMusicTrackWithTwist = action.playMusicTrackWithTwist,
                selectMusicTrack = action.selectMusicTrack,
                navigateAuxiliaryMenu = action.navigateAuxiliaryMenu
            )
            is SetActivateWithTwist -> currentState.copy(activateWithTwist = action.activateWithTwist)
            is SetDeactivateWithTwist -> currentState.copy(deactivateWithTwist = action.deactivateWithTwist)
            is SetSensitivity -> currentState.copy(sensitivity = action.sensitivity)
            is SetPlayMusicTrackWithTwist -> currentState.copy(playMusicTrackWithTwist = action.playMusicTrackWithTwist)
            is SetNavigateAuxiliaryMenu -> currentState.copy(navigateAuxiliaryMenu = action.navigateAuxiliaryMenu)
            else -> currentState
        }
}
