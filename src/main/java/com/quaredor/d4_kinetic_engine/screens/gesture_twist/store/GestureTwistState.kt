/*
 * Immutable redux-style State for the gesture-twist screen's options; default values let it be
 * built with no arguments.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_twist.store

import com.calrirel.redux.State

data class GestureTwistState(
    val activateWithTwist: Boolean = false,
    val deactivateWithTwist: Boolean = false,
    val sensitivity: Int = 0,
    val selectSound: String = "",
    val playMusicTrackWithTwist: Boolean = false,
    val selectMusicTrack: String = "",
    val navigateAuxiliaryMenu: Boolean = false
) : State
