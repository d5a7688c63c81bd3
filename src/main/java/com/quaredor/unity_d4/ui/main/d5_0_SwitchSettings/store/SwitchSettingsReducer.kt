/*
 * Builds each new switch-settings state from the current state and one action by copying, without
 * mutating the old state. Branches that change the list always rebuild it as a fresh Compose state
 * list. Whole settings are replaced by matching on type. Adding and removing buttons applies only
 * to the setting whose type equals focusedSetting, so SetFocusedSetting must be dispatched first
 * or the list comes back with the same contents.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList

import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.Button
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.ButtonSetting
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.InputType
import com.calrirel.redux.Reducer

class SwitchSettingsReducer : Reducer<SwitchSettingsState, SwitchSettingsAction> {
    override fun reduce(
        currentState: SwitchSettingsState,
        action: SwitchSettingsAction
    ): SwitchSettingsState {
        // Any action without its own branch, such as GetSwitchSettings, falls to the final else.
        return when (action) {
            is SwitchSettingsAction.GotSwitchSettings -> {
                // Discards the previous list entirely and copies the incoming entries in their
                // given order.
                currentState.copy(
                    switchSettings = mutableStateListOf(*action.switchSettings.toTypedArray())
                )
            }
            is SwitchSettingsAction.GotSwitchSetting -> {
                // Every entry with a matching type is swapped, and the count still rises by one
                // even when no type matches and the contents stay the same.
                currentState.copy(
                    switchSettings = mutableStateListOf(
                        *currentState.switchSettings
                            .map { switchSetting ->
                                if (switchSetting.type == action.switchSetting.type) {
                                    action.switchSetting
                                } else {
                                    switchSetting
                                }
                            }
                            .toTypedArray()
                    ),
                    gotSwitchSettingsCount = currentState.gotSwitchSettingsCount.plus(1)
                )
            }
            is SwitchSettingsAction.UpdateSwitchSetting -> {
                // Uses the same type matching as GotSwitchSetting but leaves
                // gotSwitchSettingsCount untouched.
                currentState.copy(
                    switchSettings = mutableStateListOf(
                        *currentState.switchSettings
                            .map { switchSetting ->
                                if (switchSetting.type == action.switchSetting.type) {
                                    action.switchSetting
                                } else {
                                    switchSetting
                                }
                            }
                            .toTypedArray()
                    )
                )
            }
            is SwitchSettingsAction.AddButtonSetting -> {
                // Appends one Tap button to the focused setting and keeps the existing buttons in
                // their order. For example, with TOP and BOTTOM present, MIDDLE is added; with
                // TOP, MIDDLE and BOTTOM present, a second BOTTOM is added, because no limit is
                // enforced.
                currentState.copy(
                    switchSettings = mutableStateListOf(
                        *currentState.switchSettings
                            .map { switchSetting ->
                                if (switchSetting.type == currentState.focusedSetting) {
                                    switchSetting.copy(
                                        buttonSettings = mutableStateListOf(
                                            *switchSetting.buttonSettings.toTypedArray(),
                                            ButtonSetting(
                                                // first free slot, from top to bottom
                                                button = when {
                                                    // TOP is tested before MIDDLE, so an empty setting
                                                    // always gets TOP first.
                                                    switchSetting.buttonSettings.none { buttonSetting ->
                                                        buttonSetting.button == Button.TOP
                                                    } -> Button.TOP

                                                    switchSetting.buttonSettings.none { buttonSetting ->
                                                        buttonSetting.button == Button.MIDDLE
                                                    } -> Button.MIDDLE

                                                    else -> Button.BOTTOM
                                                },
                                                inputType = InputType.Tap
                                            )
                                        )
                                    )
                                } else {
                                    switchSetting
                                }
                            }
                            .toTypedArray()
                    )
                )
            }
            is SwitchSettingsAction.RemoveButtonSetting -> {
                // Drops every button setting on the focused setting whose button equals the given
                // one, so duplicate BOTTOM entries all go at once. If none match, an equal list is
                // rebuilt.
                currentState.copy(
                    switchSettings = mutableStateListOf(
                        *currentState.switchSettings
                            .map { switchSetting ->
                                if (switchSetting.type == currentState.focusedSetting) {
                                    switchSetting.copy(
                                        buttonSettings = switchSetting.buttonSettings
                                            .filter { buttonSetting ->
                                                buttonSetting.button != action.buttonSetting
                                            }
                                            .toMutableStateList()
                                    )
                                } else {
                                    switchSetting
                                }
                            }
                            .toTypedArray()
                    )
                )
            }

            is SwitchSettingsAction.SetFocusedSetting -> {
                // Add and Remove act on whichever setting type this stores.
                currentState.copy(focusedSetting = action.focusedSetting)
            }
            else -> {
                // The same state instance is returned, so nothing in the state changes.
                currentState
            }
        }
    }
}
