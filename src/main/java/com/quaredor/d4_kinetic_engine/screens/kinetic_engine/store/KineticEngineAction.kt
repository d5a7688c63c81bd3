/*
 * Defines the closed set of actions the kinetic engine store accepts, letting the reducer branch
 * on them by type. Five carry values that the reducer copies into state. LoadSettings,
 * ApplySettings and GetCurrentProfile carry nothing and leave state unchanged in the reducer.
 */
package com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store

import com.calrirel.redux.Action

sealed class KineticEngineAction : Action {
    data class SetCurrentProfile(val profile: String) : KineticEngineAction()
    data object LoadSettings : KineticEngineAction()
    data object ApplySettings : KineticEngineAction()
    /**
     * The only action that changes swingStartDetection.
     */
    data class SetSettings(
        val swingStartDetection: Int,
        val smoothSwingSensitivity: Int,
        val clashSensitivity: Int,
        val autoLockUp: Boolean
    ) : KineticEngineAction()
    data class SetSmoothSwingSensitivity(val sensitivity: Int) : KineticEngineAction()
    data class SetClashSensitivity(val sensitivity: Int) : KineticEngineAction()
    data class SetAutoLockUp(val autoLockUp: Boolean) : KineticEngineAction()
    data object GetCurrentProfile: KineticEngineAction()
}
