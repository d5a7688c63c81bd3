/*
 * Defines the actions the smooth settings store handles: a request, a reply that sets the
 * baseline, a revert to a given payload and a user edit.
 */
package com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.Action

sealed class KineticEngineSmoothSettingsAction: Action {
    /**
     * Carries no data, and the reducer returns the state unchanged for it.
     */
    object RequestSmoothSettings : KineticEngineSmoothSettingsAction()

    data class GotSmoothSettings(
        val settings: Diatium3.ResponseData.GetKineticSmoothSettings.Payload
    ): KineticEngineSmoothSettingsAction()

    /**
     * Carries the same payload as GotSmoothSettings, but applying it keeps oldSettings as it
     * was.
     */
    data class RevertSettings(
        val settings: Diatium3.ResponseData.GetKineticSmoothSettings.Payload
    ): KineticEngineSmoothSettingsAction()

    /**
     * Sends all eight values together, so changing one field still means repeating the other
     * seven.
     */
    data class EditSmoothSettings(
        val swingMaxBassBoost: Int,
        val swingBassInterval: Int,
        val swingMaxMidBoost: Int,
        val swingMidInterval: Int,
        val stutterMaxIntensity: Int,
        val stutterInterval: Int,
        val swingStartDetection: Int,
        val swingSwitchSpeed: Int
    ): KineticEngineSmoothSettingsAction()
}
