/*
 * Defines the actions the gesture plunge store accepts. SetSettings and the three single-field
 * setters carry values the reducer copies into state. GetSettings and ApplySettings carry none.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store

import com.calrirel.redux.Action

sealed class GesturePlungeAction : Action {
    /**
     * Any field a caller omits still overwrites the state with its default here.
     */
    data class SetSettings(
        val activateWith: Boolean = false,
        val deactivateWith: Boolean = false,
        val sensitivity: Int = 0,
        val selectSound: String = "",
        val playEffect: Boolean = false,
    ) : GesturePlungeAction()

    data object GetSettings : GesturePlungeAction()
    data class SetActivateWith(val activateWith: Boolean) : GesturePlungeAction()
    data class SetDeactivateWith(val deactivateWith: Boolean) : GesturePlungeAction()
    data class SetSensitivity(val sensitivity: Int) : GesturePlungeAction()
    data object ApplySettings : GesturePlungeAction()
}
