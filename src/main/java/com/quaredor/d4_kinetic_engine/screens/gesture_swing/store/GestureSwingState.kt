/*
 * Immutable swing-gesture settings state; both flags start false and the speed starts at zero.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_swing.store

import com.calrirel.redux.State

data class GestureSwingState(
    val activateWithSwing: Boolean = false,
    val swingSpeed: Int = 0,
    val showBladeEffect: Boolean = false
) : State
