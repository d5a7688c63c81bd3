/*
 * Holds the last fetched payload, which is null until one arrives, and the interval being edited,
 * which starts at 0.
 */
package com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.State

data class KineticEngineHybridSettingsState(
    val oldSettings: Diatium3.ResponseData.GetKineticHybridSettings.Payload? = null,
    val classicAdInterval: Int = 0
) : State
