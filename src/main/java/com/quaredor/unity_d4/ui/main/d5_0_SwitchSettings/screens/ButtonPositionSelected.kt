/*
 * Handles a chosen drawer option by moving one button setting to the button whose readable name
 * equals the option text. It then reports the whole switch setting, rebuilt with the new list,
 * through the change callback.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

import androidx.compose.runtime.toMutableStateList
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.Button

private class ButtonPositionSelected(
    private val onSettingChange: (SwitchSettingsState.SwitchSetting) -> Unit,
    private val switchSetting: SwitchSettingsState.SwitchSetting,
    private val buttonSetting: SwitchSettingsState.ButtonSetting
) : (String) -> Unit {
    override fun invoke(option: String) {
        with(switchSetting) {
            // Works on a new snapshot list, so the switch setting passed in is not changed in
            // place.
            val buttonSettings = buttonSettings.toMutableStateList()
            // The entry is found by the button it had when this handler was built, so that button
            // must be in the list.
            val index = buttonSettings.indexOfFirst {
                it.button == buttonSetting.button }
            // Example: an option equal to Button.MIDDLE.readableName turns the TOP entry into
            // MIDDLE; any text that matches no button leaves the entry unchanged.
            buttonSettings[index] = buttonSettings[index].copy(
                    button = when (option) {
                        Button.TOP.readableName -> Button.TOP
                        Button.MIDDLE.readableName -> Button.MIDDLE
                        Button.BOTTOM.readableName -> Button.BOTTOM
                        else -> buttonSetting.button
                    }
                )
            onSettingChange(copy(buttonSettings = buttonSettings))
        }
    }
}
