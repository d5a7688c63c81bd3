/*
 * Defines the only two actions the settings store dispatches: soft and hard reset.
 */
package com.quaredor.unity_d3.ui.main.d9_0_Settings.store

import com.calrirel.redux.Action

sealed class SettingsAction : Action {
    object SoftReset : SettingsAction()
    object HardReset : SettingsAction()
}
