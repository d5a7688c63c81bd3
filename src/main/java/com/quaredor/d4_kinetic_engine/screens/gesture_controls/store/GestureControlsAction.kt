/*
 * Actions of the gesture-controls store: request the current profile, or set it.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_controls.store

import com.calrirel.redux.Action

sealed class GestureControlsAction : Action {

    data object GetCurrentProfile : GestureControlsAction()

    data class SetCurrentProfile(
        val profile: String,
    ) : GestureControlsAction()
}
