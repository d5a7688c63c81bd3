/*
 * Holds the last fetched settings snapshot, which is null until one arrives, alongside the
 * editable values, which start as false, false and 0.
 */
package com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.State

data class KineticEngineCombinedSettingsState(
    val oldSettings: Diatium3.ResponseData.GetKineticCombinedSettings.Payload? = null,
    val autoLockup: Boolean = false,
    val clashOnSpin: Boolean = false,
    val clashSensitivity: Int = 0
) : State
