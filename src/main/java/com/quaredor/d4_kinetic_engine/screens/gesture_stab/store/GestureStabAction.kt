/*
 * Defines every action the screen's store accepts: single-field edits, a bulk settings load, and
 * two requests the reducer does not act on.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_stab.store

import com.calrirel.redux.Action

sealed class GestureStabAction : Action {
    data class SetActivateWith(val activateWith: Boolean) : GestureStabAction()
    data class SetDeactivateWith(val deactivateWith: Boolean) : GestureStabAction()
    data class SetSensitivity(val sensitivity: Int) : GestureStabAction()
    data object GetSettings : GestureStabAction()
    /**
     * Carries all five state fields at once. Any field left out takes its default, so a partial
     * construction resets the other fields.
     */
    data class SetSettings(
        val activateWith: Boolean = false,
        val deactivateWith: Boolean = false,
        val sensitivity: Int = 0,
        val selectSound: String = "",
        val playEffect: Boolean = false,
    ) : GestureStabAction()

    data object ApplySettings : GestureStabAction()
}
