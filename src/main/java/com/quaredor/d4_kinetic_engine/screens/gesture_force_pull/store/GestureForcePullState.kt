/*
 * Immutable settings for the force-pull gesture; every field defaults to false, zero or an empty
 * string.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store

import com.calrirel.redux.State

data class GestureForcePullState(
    val activateWith: Boolean = false,
    val deactivateWith: Boolean = false,
    val sensitivity: Int = 0,
    val selectSound: String = "",
    val playEffect: Boolean = false
) : State
