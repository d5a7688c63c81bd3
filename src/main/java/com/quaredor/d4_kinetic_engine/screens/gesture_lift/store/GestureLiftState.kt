/*
 * Immutable settings snapshot for the gesture-lift screen; every field defaults to off, zero or
 * empty.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_lift.store

import com.calrirel.redux.State

data class GestureLiftState(
    val activateWith: Boolean = false,
    val deactivateWith: Boolean = false,
    val sensitivity: Int = 0,
    val selectSound: String = "",
    val playEffect: Boolean = false,
): State
