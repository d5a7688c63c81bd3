/*
 * Immutable redux State holding force-push gesture settings; every field defaults to off, zero or
 * empty.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store

import com.calrirel.redux.State

data class GestureForcePushState(
    val activateWith: Boolean = false,
    val deactivateWith: Boolean = false,
    val sensitivity: Int = 0,
    val selectSound: String = "",
    val playEffect: Boolean = false,
) : State
