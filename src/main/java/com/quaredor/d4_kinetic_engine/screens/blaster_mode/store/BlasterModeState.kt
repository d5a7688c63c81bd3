/*
 * Immutable Redux state for the blaster mode screen; every field defaults to an empty or zero
 * value.
 */
package com.quaredor.d4_kinetic_engine.screens.blaster_mode.store

import com.calrirel.redux.State

data class BlasterModeState (
    val currentProfile: String = "",
    val blasterModeEnabled: Boolean = false,
    val buttonHoldTime: Int = 0,
    val saberMinAngle: Int = 0,
) : State
