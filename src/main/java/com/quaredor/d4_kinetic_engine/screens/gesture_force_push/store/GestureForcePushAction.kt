/*
 * Defines every message the store accepts. LoadSettings and ApplySettings carry no data,
 * GotSettings carries a full settings snapshot, and each Set action carries one edited value.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store

import com.calrirel.redux.Action

sealed class GestureForcePushAction : Action {
    data object LoadSettings : GestureForcePushAction()
    /**
     * Only this action carries selectSound and playEffect, so no Set action can change them.
     */
    data class GotSettings(
        val activateWith: Boolean,
        val deactivateWith: Boolean,
        val sensitivity: Int,
        val selectSound: String,
        val playEffect: Boolean,
    ) : GestureForcePushAction()
    data class SetActivateWith(val activateWith: Boolean) : GestureForcePushAction()
    data class SetDeactivateWith(val deactivateWith: Boolean) : GestureForcePushAction()
    data class SetSensitivity(val sensitivity: Int) : GestureForcePushAction()
    data object ApplySettings : GestureForcePushAction()
}
