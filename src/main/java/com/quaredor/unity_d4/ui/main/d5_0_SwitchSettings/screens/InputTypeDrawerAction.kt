/*
 * Builds a click handler that lets the user pick a button setting's input type from a shared
 * bottom drawer. It writes the current type's name and three choices to the drawer's option state,
 * then opens the drawer in a coroutine. It also stores a callback that rebuilds the setting's
 * button list with the chosen type and reports it through onSettingChange.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.toMutableStateList
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.ButtonSetting
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.InputType.Hold
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.InputType.MultiTap
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.InputType.Tap
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.SwitchSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class InputTypeDrawerAction(
    private val buttonSetting: ButtonSetting,
    private val coroutineScope: CoroutineScope,
    private val drawerOptions: MutableState<Pair<String, List<String>>>,
    private val drawerState: BottomDrawerState,
    private val onSettingChange: (SwitchSetting) -> Unit,
    private val switchSetting: SwitchSetting,
    private val onDrawerOptionSelected: MutableState<(String) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        drawerOptions.value = buttonSetting.inputType.readableName to listOf(
            Hold(3).readableName,
            Tap.readableName,
            MultiTap.readableName,
        )
        // Opening the drawer suspends, so it is launched; the selection callback is stored without
        // waiting for the drawer to finish opening.
        coroutineScope.launch {
            drawerState.open()
        }
        onDrawerOptionSelected.value = { option ->
            val buttonSettings = switchSetting.buttonSettings.toMutableStateList()
            val index = buttonSettings.indexOfFirst {
                it.button == buttonSetting.button
            }
            buttonSettings[index] = buttonSettings[index].copy(
                inputType = when {
                    option == Hold(3).readableName -> Hold(3)
                    option == Tap.readableName -> Tap
                    option == MultiTap.readableName -> MultiTap
                    else -> buttonSetting.inputType
                },
            )
            onSettingChange(
                switchSetting.copy(
                    buttonSettings = buttonSettings,
                )
            )
        }
    }
}
