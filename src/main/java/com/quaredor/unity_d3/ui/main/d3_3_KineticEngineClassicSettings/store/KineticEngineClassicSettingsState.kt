/*
 * Holds the last fetched payload, which is null until GotClassicSettings arrives, and the two
 * values being edited, both 0 by default.
 */
package com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.State

data class KineticEngineClassicSettingsState(
    val oldSettings: Diatium3.ResponseData.GetKineticClassicSettings.Payload? = null,
    val smoothSwingSensitivity: Int = 0,
    val swingSwitchSpeed: Int = 0
) : State
