package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState

/**
 * An action bound to one button setting; when run, it passes that setting's button to the remove
 * callback.
 */
private class RemoveButtonAction(
    private val onRemoveButtonSetting: (SwitchSettingsState.Button) -> Unit,
    private val buttonSetting: SwitchSettingsState.ButtonSetting
) : () -> Unit {
    override fun invoke() {
        onRemoveButtonSetting(buttonSetting.button)
    }
}
