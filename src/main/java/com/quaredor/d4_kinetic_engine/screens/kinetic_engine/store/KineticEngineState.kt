/*
 * Immutable snapshot of the screen's profile name and motion settings, which hold default values
 * until actions set them.
 */
package com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store

import com.calrirel.redux.State

data class KineticEngineState(
    val currentProfile: String = "",
    val swingStartDetection: Int = 0,
    val smoothSwingSensitivity: Int = 0,
    val clashSensitivity: Int = 0,
    val autoLockUp: Boolean = false
) : State
