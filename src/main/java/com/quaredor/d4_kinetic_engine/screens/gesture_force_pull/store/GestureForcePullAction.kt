/*
 * Closed set of messages the store accepts: three user edits, a load request, a load result and an
 * apply request. Being sealed lets the reducer match on them with when.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store

import com.calrirel.redux.Action

sealed class GestureForcePullAction : Action {
    data class SetActivateWith(val activateWith: Boolean): GestureForcePullAction()

    data class SetDeactivateWith(val deactivateWith: Boolean): GestureForcePullAction()

    data class SetSensitivity(val sensitivity: Int): GestureForcePullAction()

    data object LoadSettings: GestureForcePullAction()

    /**
     * Also carries selectSound and playEffect, which no other action sets.
     */
    data class GotSettings(val activateWith: Boolean, val deactivateWith: Boolean, val sensitivity: Int, val selectSound: String, val playEffect: Boolean): GestureForcePullAction()

    data object ApplySettings: GestureForcePullAction()
}
