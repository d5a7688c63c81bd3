/*
 * Immutable snapshot of the gesture pommel strike settings. By default both flags and the effect
 * are off and sensitivity is zero.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store

import com.calrirel.redux.State

data class GesturePommelStrikeState(
    val activateWith: Boolean = false,
    val deactivateWith: Boolean = false,
    val sensitivity: Int = 0,
    val selectSound: String = "",
    val playEffect: Boolean = false
): State
