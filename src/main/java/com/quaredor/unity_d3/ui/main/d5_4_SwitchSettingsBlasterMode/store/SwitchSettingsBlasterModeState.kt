/*
 * Store state pairing the saber's fetched blaster-mode payload with editable hold time, minimum
 * angle and manual-mode values.
 */
package com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store

import com.calrirel.diatium3.Diatium3
import com.calrirel.redux.State

data class SwitchSettingsBlasterModeState(
    val oldSettings: Diatium3.ResponseData.GetSwitchBlasterMode.Payload? = null,

    val buttonHoldTime: Int = 0,
    val saberMinAngle: Int = 0,
    val manualBlasterMode: Boolean = false,
) : State
