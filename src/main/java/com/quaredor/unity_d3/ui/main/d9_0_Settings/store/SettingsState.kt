/*
 * Holds the settings store state, which the reducer always returns unchanged.
 */
package com.quaredor.unity_d3.ui.main.d9_0_Settings.store

import com.calrirel.redux.State

data class SettingsState(
    val s: String = ""
) : State
