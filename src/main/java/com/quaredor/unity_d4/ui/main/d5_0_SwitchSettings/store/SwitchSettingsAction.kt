/*
 * Defines every message the switch-settings store accepts: loading the full list, replacing one
 * setting, adding or removing a button slot on the focused setting, and choosing which setting is
 * focused.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store

import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.Button
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.SwitchSetting
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.SwitchSettingType
import com.calrirel.redux.Action

sealed class SwitchSettingsAction : Action {
    /**
     * The reducer has no branch for this object, so it returns the current state unchanged.
     */
    data object GetSwitchSettings : SwitchSettingsAction()
    data class GotSwitchSettings(val switchSettings: List<SwitchSetting>) : SwitchSettingsAction()

    /**
     * Replaces the setting of the same type and also increments gotSwitchSettingsCount, unlike
     * UpdateSwitchSetting.
     */
    data class GotSwitchSetting(val switchSetting: SwitchSetting) : SwitchSettingsAction()
    data class UpdateSwitchSetting(val switchSetting: SwitchSetting) : SwitchSettingsAction()
    data object AddButtonSetting : SwitchSettingsAction()
    data class RemoveButtonSetting(val buttonSetting: Button) : SwitchSettingsAction()

    data class SetFocusedSetting(val focusedSetting: SwitchSettingType?) : SwitchSettingsAction()
}
