/*
 * Lists the gesture-twist store's actions: GotSettings carries a whole settings snapshot, each Set
 * action changes one field, and LoadSettings and ApplySettings hold no data, so the reducer shown
 * returns the state unchanged for them.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_twist.store

import com.calrirel.redux.Action

sealed class GestureTwistAction : Action {
    /**
     * There is no Set action for selectSound or selectMusicTrack, so this is the only action here
     * that puts those two values into state.
     */
    data class GotSettings(
        val activateWithTwist: Boolean,
        val deactivateWithTwist: Boolean,
        val sensitivity: Int,
        val selectSound: String,
        val playMusicTrackWithTwist: Boolean,
        val selectMusicTrack: String,
        val navigateAuxiliaryMenu: Boolean
    ): GestureTwistAction()
    data class SetActivateWithTwist(val activateWithTwist: Boolean) : GestureTwistAction()
    data class SetDeactivateWithTwist(val deactivateWithTwist: Boolean) : GestureTwistAction()
    data class SetSensitivity(val sensitivity: Int) : GestureTwistAction()
    data class SetPlayMusicTrackWithTwist(val playMusicTrackWithTwist: Boolean) : GestureTwistAction()
    data class SetNavigateAuxiliaryMenu(val navigateAuxiliaryMenu: Boolean) : GestureTwistAction()

    data object LoadSettings : GestureTwistAction()

    data object ApplySettings : GestureTwistAction()
}
