/*
 * Builds a click handler that lets the user choose which physical button a button setting uses,
 * through a shared bottom drawer. On click it writes the current name and the selectable names to
 * the drawer's option state and opens the drawer in the given coroutine scope. It also stores a
 * selection callback in shared state. That callback copies the setting's list, swaps in the chosen
 * button and reports a new switch setting through onSettingChange.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.toMutableStateList
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.Button
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.ButtonSetting
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.SwitchSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ButtonSettingDrawerAction(
    private val buttonSetting: ButtonSetting,
    private val coroutineScope: CoroutineScope,
    private val switchSetting: SwitchSetting,
    private val drawerOptions: MutableState<Pair<String, List<String>>>,
    private val drawerState: BottomDrawerState,
    private val onSettingChange: (SwitchSetting) -> Unit,
    private val onDrawerOptionSelected: MutableState<(String) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        val selected = buttonSetting.button.readableName
        // Offer only buttons not yet assigned, plus the one this setting already uses
        val options = listOf(
            Button.TOP.readableName,
            Button.MIDDLE.readableName,
            Button.BOTTOM.readableName,
        )
            .filter { button ->
                switchSetting.buttonSettings.none { it.button.readableName == button } ||
                    button == buttonSetting.button.readableName
            }
        // The pair is the current selection and the choices; with TOP and MIDDLE assigned and this
        // setting on MIDDLE, the choices are MIDDLE and BOTTOM.
        drawerOptions.value = selected to options
        // Opening the drawer suspends, so it is launched; the selection callback below is stored
        // without waiting for the drawer to open.
        coroutineScope.launch {
            drawerState.open()
        }
        onDrawerOptionSelected.value = { option ->
            val buttonSettings = switchSetting.buttonSettings.toMutableStateList()
            val index = buttonSettings.indexOfFirst {
                it.button == buttonSetting.button
            }
            buttonSettings[index] = buttonSettings[index].copy(
                button = Button.values().first { it.readableName == option },
            )
            onSettingChange(
                switchSetting.copy(
                    buttonSettings = buttonSettings,
                )
            )
        }
    }
}
