package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState

/**
 * A switch-setting change callback that drops every update it receives and leaves all state
 * untouched.
 */
internal object IgnoreSwitchSetting : (SwitchSettingsState.SwitchSetting) -> Unit {
    override fun invoke(p1: SwitchSettingsState.SwitchSetting) {}
}
