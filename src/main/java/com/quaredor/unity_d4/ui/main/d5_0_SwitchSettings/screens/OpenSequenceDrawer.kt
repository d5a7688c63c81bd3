/*
 * Turns the bottom drawer into a picker for the sequence type. It fills the shared drawer options,
 * opens the drawer, and installs a selection handler that writes the chosen type back and reports
 * the updated switch setting.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens

import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.toMutableStateList
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.ButtonSetting
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.SequenceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private class OpenSequenceDrawer(
    private val buttonSetting: ButtonSetting,
    private val coroutineScope: CoroutineScope,
    private val drawerOptionsDelegate: MutableState<Pair<String, List<String>>>,
    private val drawerState: BottomDrawerState,
    private val onSettingChange: (SwitchSettingsState.SwitchSetting) -> Unit,
    private val switchSetting: SwitchSettingsState.SwitchSetting,
    private val onDrawerOptionSelectedDelegate: MutableState<(String) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        with(SequenceType.entries) {
            // The pair holds the current type's readable name first and the readable names of all
            // SequenceType entries second, in enum order.
            drawerOptionsDelegate.value = buttonSetting.sequenceType.readableName to this.map { it.readableName }
        }
        coroutineScope.launch { drawerState.open() }
        // This replaces any handler set earlier, so a later tap on a drawer entry goes to this
        // sequence-type logic.
        onDrawerOptionSelectedDelegate.value = { option: String ->
            with(switchSetting) {
                // The list must hold at least two button settings. It is a new copy, so the
                // original setting stays unchanged until the callback receives the updated one.
                val buttonSettings = buttonSettings.toMutableStateList()
                // The sequence type is stored on the second button setting
                buttonSettings[1] = buttonSettings[1].copy(
                    sequenceType = when (option) {
                        // Example: picking AFTER_FIRST_BUTTON's readable name sets that type on
                        // the second entry. Unknown text falls back to the type of the button
                        // setting given at construction, not the second entry's own type.
                        SequenceType.SAME_TIME.readableName -> SequenceType.SAME_TIME
                        SequenceType.AFTER_FIRST_BUTTON.readableName -> SequenceType.AFTER_FIRST_BUTTON
                        else -> buttonSetting.sequenceType},
                )
                onSettingChange(copy(buttonSettings = buttonSettings))
            }
        }
    }
}
