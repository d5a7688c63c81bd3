/*
 * Holds the selected gesture profile name, which is empty until SetCurrentProfile arrives.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_controls.store

import com.calrirel.redux.State

data class GestureControlsState(
    val currentProfile: String = "",
) : State
