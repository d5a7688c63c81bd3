/*
 * Lists every action the gesture-lift store accepts: one load request, its result, three
 * single-field setters and one apply request.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_lift.store

import com.calrirel.redux.Action

sealed class GestureLiftAction : Action {

    // Loading Actions
    data object LoadSettings : GestureLiftAction()
    /**
     * Carries the full set of settings. selectSound and playEffect have no setter action, so this
     * is the only way they enter state.
     */
    data class  GotSettings(
        val activateWith: Boolean,
        val deactivateWith: Boolean,
        val sensitivity: Int,
        val selectSound: String,
        val playEffect: Boolean) : GestureLiftAction()

    // Setting Actions
    data class  SetActivateWith(val activateWith: Boolean) : GestureLiftAction()
    data class  SetDeactivateWith(val deactivateWith: Boolean) : GestureLiftAction()
    data class  SetSensitivity(val sensitivity: Int) : GestureLiftAction()

    // Apply Actions
    data object ApplySettings : GestureLiftAction()
}
