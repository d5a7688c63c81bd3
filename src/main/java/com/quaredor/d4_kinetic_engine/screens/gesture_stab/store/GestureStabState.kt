/*
 * Immutable redux State for the stab-gesture screen; as a data class, equality compares every
 * field.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_stab.store

import com.calrirel.redux.State

data class GestureStabState(
    val activateWith: Boolean = false,
    val deactivateWith: Boolean = false,
    val sensitivity: Int = 0,
    val selectSound: String = "",
    val playEffect: Boolean = false
) : State
