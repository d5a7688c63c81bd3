package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.middleware

import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsAction
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.Button
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.ButtonSetting
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.InputType
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.SequenceType
import com.calrirel.diatium4.FirstSwitchButtonIndex
import com.calrirel.diatium4.FirstSwitchTypeIndex
import com.calrirel.diatium4.SecondSwitchButtonIndex
import com.calrirel.diatium4.SecondSwitchTypeIndex
import com.calrirel.diatium4.SequenceIndex
import com.calrirel.redux.Middleware
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SwitchSettingsMiddleware @Inject constructor(
    private val bleClient: BluetoothLeClient
) : Middleware<SwitchSettingsState, SwitchSettingsAction> {

    override fun process(
        action: SwitchSettingsAction,
        state: SwitchSettingsState
    ): SwitchSettingsAction {
        // Matched actions come back as copies with their BLE index fields filled in. Any other
        // action is returned unchanged.
        return when (action) {
            // For mapping indices
            is SwitchSettingsAction.SwitchSettingsFirstButtonSettingsGet -> {
                // Button and type are mapped separately, so a null button still yields a valid
                // index pair: TOP plus the mapped type.
                val bleIndex =
                    getFirstSwitchButton(action.buttonSetting.button) to getFirstSwitchType(action.buttonSetting.inputType)
                action.copy(getFirstSwitchButton = bleIndex.first, getFirstSwitchType = bleIndex.second)
            }

            is SwitchSettingsAction.SwitchSettingsSecondButtonSettingsGet -> {
                val bleIndex =
                    getSecondSwitchButton(action.buttonSetting.button) to getSecondSwitchType(action.buttonSetting.inputType)
                action.copy(getSecondSwitchButton = bleIndex.first, getSecondSwitchType = bleIndex.second)
            }

            is SwitchSettingsAction.SwitchSettingsTypeGet -> {
                when (action.type) {
                    HOLD -> {
                        action.copy(holdTime = action.holdTime)
                    }
                    else -> action
                }
            }

            is SwitchSettingsAction.SwitchSettingsTypeBLEGet -> {
                // Only the input type is mapped here. The button index is left as it was on the
                // action.
                action.copy(getSecondSwitchType = getSecondSwitchType(action.buttonSetting.inputType))
            }

            is SwitchSettingsAction.SwitchSettingsTypePost -> {
                // The hold time goes into the first constructor parameter of post. For any
                // non-hold type it is 0.
                action.copy(post = action.post.copy(getHoldTime(action.type)))
            }

            is SwitchSettingsAction.SwitchSettingsTypeSet -> {
                action.copy(type = action.type)
            }

            is SwitchSettingsAction.SwitchSettingsSequenceGet -> {
                action.copy(getSequenceType = getSequenceType(action.sequenceType))
            }

            is SwitchSettingsAction.SwitchSettingsSequencePost -> {
                // This reuses the index already on the action instead of recomputing it from the
                // sequence type.
                action.copy(sequencePost = action.sequencePost.copy(action.getSequenceType))
            }

            // BLE
            is SwitchSettingsAction.SwitchSettingsRetrieve -> {
                action.copy()
            }

            is SwitchSettingsAction.SwitchSettingsFirstButtonGet -> {
                action.copy()
            }

            is SwitchSettingsAction.SwitchSettingsSecondButtonGet -> {
                action.copy()
            }

            is SwitchSettingsAction.SwitchSettingsSequenceBLEGet -> {
                // The action's own sequence type is ignored. IMMEDIATELY goes through the fallback
                // branch, so this always yields SAME_TIME.
                action.copy(getSequenceType = getSequenceType(SwitchSettingsState.SequenceType.IMMEDIATELY))
            }

            is SwitchSettingsAction.SwitchSettingsSend -> {
                action.copy()
            }

            else -> {
                action
            }
        }
    }

    // A missing or NONE button falls back to TOP.
    private fun getFirstSwitchButton(
        switchButton: Button?
    ): FirstSwitchButtonIndex {
        return when (switchButton) {
            Button.TOP -> FirstSwitchButtonIndex.TOP
            Button.MIDDLE -> FirstSwitchButtonIndex.MIDDLE
            Button.BOTTOM -> FirstSwitchButtonIndex.BOTTOM
            else -> FirstSwitchButtonIndex.TOP
        }
    }

    /**
     * Unlike the first switch, a missing or NONE button maps to NONE rather than TOP, so the
     * second button is optional.
     */
    private fun getSecondSwitchButton(
        switchButton: Button?
    ): SecondSwitchButtonIndex {
        return when (switchButton) {
            Button.TOP -> SecondSwitchButtonIndex.TOP
            Button.MIDDLE -> SecondSwitchButtonIndex.MIDDLE
            Button.BOTTOM -> SecondSwitchButtonIndex.BOTTOM
            else -> SecondSwitchButtonIndex.NONE
        }
    }

    private fun getFirstSwitchType(
        switchType: InputType
    ): FirstSwitchTypeIndex {
        return when (switchType) {
            is InputType.Hold -> {
                // Only a hold time of exactly 1 counts as SHORT_HOLD. Any other value, including 0
                // or 2, becomes LONG_HOLD. Mapping back in getFirstButton gives Hold(3), so
                // Hold(2) comes back as Hold(3).
                if (switchType.holdTime == 1) {
                    FirstSwitchTypeIndex.SHORT_HOLD
                } else {
                    FirstSwitchTypeIndex.LONG_HOLD
                }
            }
            InputType.Tap -> FirstSwitchTypeIndex.TAP
            InputType.MultiTap -> FirstSwitchTypeIndex.MULTIPLE_TAP
            else -> FirstSwitchTypeIndex.TAP
        }
    }

    private fun getSecondSwitchType(
        switchType: InputType
    ): SecondSwitchTypeIndex {
        return when (switchType) {
            is InputType.Hold -> {
                // Same threshold as the first switch: only 1 is SHORT_HOLD, every other hold time
                // is LONG_HOLD.
                if (switchType.holdTime == 1) {
                    SecondSwitchTypeIndex.SHORT_HOLD
                } else {
                    SecondSwitchTypeIndex.LONG_HOLD
                }
            }
            InputType.Tap -> SecondSwitchTypeIndex.TAP
            InputType.MultiTap -> SecondSwitchTypeIndex.MULTIPLE_TAP
            else -> SecondSwitchTypeIndex.NONE
        }
    }

    private fun getHoldTime(
        switchType: InputType
    ): Int {
        // Non-hold inputs report a hold time of 0, so they never carry a duration.
        return when (switchType) {
            is InputType.Hold -> switchType.holdTime
            else -> 0
        }
    }

    private fun getSequenceType(sequenceType: SequenceType?): SequenceIndex {
        // Only AFTER_FIRST_BUTTON becomes SLIDE. Null and every other sequence type become
        // SAME_TIME.
        return when (sequenceType) {
            SequenceType.AFTER_FIRST_BUTTON -> SequenceIndex.SLIDE
            else -> SequenceIndex.SAME_TIME
        }
    }

    /**
     * Reverse of the first-switch mapping. SHORT_HOLD becomes Hold(1) and LONG_HOLD becomes
     * Hold(3). It always returns exactly one setting, because the first switch has no NONE index.
     */
    private fun getFirstButton(
        button: FirstSwitchButtonIndex,
        type: FirstSwitchTypeIndex
    ): List<ButtonSetting> {
        // This when must stay exhaustive over both enums. Adding an index value breaks compilation
        // until it is mapped here.
        val mappedData = when (button) {
            FirstSwitchButtonIndex.TOP -> {
                Button.TOP to  when (type) {
                    FirstSwitchTypeIndex.SHORT_HOLD -> InputType.Hold(1)
                    FirstSwitchTypeIndex.LONG_HOLD -> InputType.Hold(3)
                    FirstSwitchTypeIndex.TAP -> InputType.Tap
                    FirstSwitchTypeIndex.MULTIPLE_TAP -> InputType.MultiTap
                }
            }
            FirstSwitchButtonIndex.MIDDLE -> {
                Button.MIDDLE to when (type) {
                    FirstSwitchTypeIndex.SHORT_HOLD -> InputType.Hold(1)
                    FirstSwitchTypeIndex.LONG_HOLD -> InputType.Hold(3)
                    FirstSwitchTypeIndex.TAP -> InputType.Tap
                    FirstSwitchTypeIndex.MULTIPLE_TAP -> InputType.MultiTap
                }
            }
            FirstSwitchButtonIndex.BOTTOM -> {
                Button.BOTTOM to when (type) {
                    FirstSwitchTypeIndex.SHORT_HOLD -> InputType.Hold(1)
                    FirstSwitchTypeIndex.LONG_HOLD -> InputType.Hold(3)
                    FirstSwitchTypeIndex.TAP -> InputType.Tap
                    FirstSwitchTypeIndex.MULTIPLE_TAP -> InputType.MultiTap
                }
            }
        }

        return listOf(
            ButtonSetting(
                button = mappedData.first,
                inputType = mappedData.second
            )
        )
    }

    // Yields an empty list when the second button or its input type is NONE.
    private fun getSecondButton(
        button: SecondSwitchButtonIndex,
        type: SecondSwitchTypeIndex
    ): List<ButtonSetting> {
        // Every button branch lets NONE through as InputType.None. The check after this when then
        // drops that pair.
        val mappedData = when (button) {
            SecondSwitchButtonIndex.TOP -> {
                Button.TOP to when (type) {
                    SecondSwitchTypeIndex.SHORT_HOLD -> InputType.Hold(1)
                    SecondSwitchTypeIndex.LONG_HOLD -> InputType.Hold(3)
                    SecondSwitchTypeIndex.TAP -> InputType.Tap
                    SecondSwitchTypeIndex.MULTIPLE_TAP -> InputType.MultiTap
                    SecondSwitchTypeIndex.NONE -> InputType.None
                }
            }
            SecondSwitchButtonIndex.MIDDLE -> {
                Button.MIDDLE to when (type) {
                    SecondSwitchTypeIndex.SHORT_HOLD -> InputType.Hold(1)
                    SecondSwitchTypeIndex.LONG_HOLD -> InputType.Hold(3)
                    SecondSwitchTypeIndex.TAP -> InputType.Tap
                    SecondSwitchTypeIndex.MULTIPLE_TAP -> InputType.MultiTap
                    SecondSwitchTypeIndex.NONE -> InputType.None
                }
            }
            SecondSwitchButtonIndex.BOTTOM -> {
                Button.BOTTOM to when (type) {
                    SecondSwitchTypeIndex.SHORT_HOLD -> InputType.Hold(1)
                    SecondSwitchTypeIndex.LONG_HOLD -> InputType.Hold(3)
                    SecondSwitchTypeIndex.TAP -> InputType.Tap
                    SecondSwitchTypeIndex.MULTIPLE_TAP -> InputType.MultiTap
                    SecondSwitchTypeIndex.NONE -> InputType.None
                }
            }
            // A NONE button ignores the type index entirely.
            SecondSwitchButtonIndex.NONE -> {
                Button.NONE to InputType.None
            }
        }

        return if (mappedData.first == Button.NONE || mappedData.second == InputType.None) {
            emptyList()
        } else {
            listOf(
                ButtonSetting(
                    button = mappedData.first,
                    inputType = mappedData.second
                )
            )
        }
    }
}
