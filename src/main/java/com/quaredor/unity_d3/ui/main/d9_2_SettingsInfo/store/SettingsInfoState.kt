/*
 * Holds display-ready version strings, which stay empty until a result action arrives.
 */
package com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store

import com.calrirel.redux.State

data class SettingsInfoState(
    val firmwareVersion: String = "",
    val appVersion: String = ""
) : State
