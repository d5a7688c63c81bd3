/*
 * Actions for the name screen: load the stored name, deliver it split into base and suffix, and
 * rename the saber and then soft-reset it.
 */
package com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store

import com.calrirel.redux.Action

sealed class SettingsEditSaberNameAction : Action {
    // D4
    object RequestSaberName : SettingsEditSaberNameAction()
    data class GotSaberNameAndSuffix(val name: String, val suffix: String) : SettingsEditSaberNameAction()
    data class EditNameAndSoftReset(val name: String) : SettingsEditSaberNameAction()
}
