/*
 * Lists every action the screen store takes. GetSettings and ApplySettings carry no data, the two
 * setters each carry one value, and SetSettings carries three values.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_spin.store

import com.calrirel.redux.Action

sealed class GestureSpinAction: Action {
    data object GetSettings : GestureSpinAction()
    data class SetActivateWith(val activateWith: Boolean) : GestureSpinAction()
    data class SetSensitivity(val sensitivity: Int) : GestureSpinAction()
    data class SetSettings(
        val activateWith: Boolean = false,
        val sensitivity: Int = 0,
        val selectSound: String = ""
    )  : GestureSpinAction()
    data object ApplySettings : GestureSpinAction()
}
