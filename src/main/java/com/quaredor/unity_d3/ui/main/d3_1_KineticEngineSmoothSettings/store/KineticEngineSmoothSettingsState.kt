/*
 * Holds the smooth kinetic settings screen state: the previously fetched payload, which is null
 * until loaded, and eight integer setting values that each default to zero.
 */
package com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store

import com.calrirel.diatium3.Diatium3.ResponseData
import com.calrirel.redux.State

data class KineticEngineSmoothSettingsState(
    val oldSettings: ResponseData.GetKineticSmoothSettings.Payload? = null,
    val swingMaxBassBoost: Int = 0,
    val swingBassInterval: Int = 0,
    val swingMaxMidBoost: Int = 0,
    val swingMidInterval: Int = 0,
    val stutterMaxIntensity: Int = 0,
    val stutterInterval: Int = 0,
    val swingStartDetection: Int = 0,
    val swingSwitchSpeed: Int = 0
) : State
