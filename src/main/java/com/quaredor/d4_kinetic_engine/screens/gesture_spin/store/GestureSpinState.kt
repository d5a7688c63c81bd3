/*
 * Immutable screen settings, each with a default, so the store can start from GestureSpinState().
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_spin.store

import com.calrirel.redux.State

data class GestureSpinState(
    val activateWith: Boolean = false,
    val deactivateWith: Boolean = false,
    val sensitivity: Int = 0,
    val selectSound: String = "",
    val playEffect: Boolean = false
) : State
