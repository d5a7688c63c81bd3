package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

import androidx.compose.runtime.toMutableStateList
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.ButtonSetting
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.InputType.Hold
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.SwitchSetting

/**
 * Applies a new hold duration to this button and reports the updated setting.
 */
private class HoldDurationAction(
    private val onSettingChange: (SwitchSetting) -> Unit,
    private val switchSetting: SwitchSetting,
    private val buttonSetting: ButtonSetting,
) : (Int) -> Unit {
    override fun invoke(duration: Int) {
        val buttonSettings = switchSetting.buttonSettings.map { it.copy() }.toMutableStateList()
        // Changes inputType on the matching entry of a copy, so the current state stays as it was.
        // If no entry matches, nothing changes, but the setting is still reported.
        buttonSettings.find { it.button == buttonSetting.button }?.inputType =
            Hold(duration)
        onSettingChange(
            switchSetting.copy(
                buttonSettings = buttonSettings,
            )
        )
    }
}
