/*
 * Holds the saber's base name and suffix, both empty until the stored name loads.
 */
package com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store

import com.calrirel.redux.State

data class SettingsEditSaberNameState(
    val suffix: String = "",
    var name: String = ""
) : State
