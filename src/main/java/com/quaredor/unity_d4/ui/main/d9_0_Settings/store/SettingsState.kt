/*
 * Both fields stay null until an action sets them.
 */
package com.quaredor.unity_d4.ui.main.d9_0_Settings.store

import com.calrirel.redux.State

data class SettingsState(
    val bluetoothEnabled: Boolean? = null,
    val isLoggedIn: Boolean? = null
) : State
