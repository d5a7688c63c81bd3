/*
 * Holds the redux State for switch settings: a Compose snapshot list with one SwitchSetting per
 * SwitchSettingType, plus the focused type, a profile name and a counter. Nested enums and the
 * sealed InputType give each choice a readableName label.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.calrirel.redux.State

/**
 * Each construction builds a fresh default list in enum declaration order, nine entries, each
 * enabled with one Top tap step.
 */
data class SwitchSettingsState(
    val switchSettings: SnapshotStateList<SwitchSetting> = mutableStateListOf(
        *SwitchSettingType.entries.map { type ->
            SwitchSetting(
                type = type,
                isEnabled = true,
                buttonSettings = mutableStateListOf(
                    ButtonSetting(
                        button = Button.TOP,
                        inputType = InputType.Tap,
                        sequenceType = SequenceType.AFTER_FIRST_BUTTON
                    )
                )
            )
        }.toTypedArray()
    ),
    val focusedSetting: SwitchSettingType? = null,
    val currentProfile: String = "",
    val gotSwitchSettingsCount: Int = 0
) : State {
    enum class SwitchSettingType(
        val readableName: String
    ) {
        POWER_ON("Power On"),
        POWER_OFF("Power Off"),
        AUXILIARY_MENU("Auxiliary Menu"),
        BLASTER("Blaster"),
        TIP_DRAG("Tip Drag"),
        FORCE("Force"),
        LIGHTNING("Lightning"),
        PLAY_TRACK("Play Track"),
        BATTERY("Battery")
    }

    sealed class InputType(val readableName: String) {
        data object None : InputType("None")
        data object Tap : InputType("Tap")
        data object MultiTap : InputType("Multi Tap")
        /**
         * Being a data class, two Hold values are equal only when their holdTime matches.
         */
        data class Hold(val holdTime: Int) : InputType("Hold")
    }

    enum class SequenceType(val readableName: String) {
        SAME_TIME("Same Time"),
        AFTER_FIRST_BUTTON("After First Button")
    }

    enum class Button(val readableName: String) {
        TOP("Top"),
        MIDDLE("Middle"),
        BOTTOM("Bottom"),
        NONE("None")
    }

    data class SwitchSetting(
        val type: SwitchSettingType,
        val isEnabled: Boolean,
        val buttonSettings: SnapshotStateList<ButtonSetting>
    )

    // The list tracks adding, removing or replacing elements, not changes to these var fields
    // inside an element.
    data class ButtonSetting(
        var button: Button,
        var inputType: InputType,
        var sequenceType: SequenceType = SequenceType.AFTER_FIRST_BUTTON
    )
}
