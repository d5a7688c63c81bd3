/*
 * Draws the spin-gesture settings page, with an on/off toggle and a sensitivity number bounded
 * from 0 to 100. Both controls are drawn from the given GestureSpinState and report edits only
 * through the callbacks. The screen keeps no state of its own, so an edit shows only once the
 * caller passes back an updated state.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_spin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quaredor.compose_extensions.EffectProperty
import com.quaredor.compose_extensions.EffectPropertyBoolean
import com.quaredor.compose_extensions.EffectPropertyNumber
import com.quaredor.compose_extensions.LeafPageTemplate
import com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.GestureSpinState
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * Every parameter has a default, so the screen can be called with no arguments and then shows a
 * default GestureSpinState.
 */
@Composable
fun GestureSpinScreen(
    state: GestureSpinState = GestureSpinState(),
    onBack: () -> Unit = {},
    onActivateWithChange: (Boolean) -> Unit = {},
    onSensitivityChange: (Int) -> Unit = {},
    applySettings: () -> Unit = {},
) {
    LeafPageTemplate(
        title = "Spin",
        onBack = onBack,
    ) {
        // A toggle flip goes only to onActivateWithChange; unlike the sensitivity field, it is
        // given no end callback, so applySettings is not invoked from here.
        EffectPropertyBoolean(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
            effectProperty = EffectProperty.Bool(
                name = "Activate with a Spin",
                description = "Activate your saber by spinning it along a vertical axis",
                value = state.activateWith,
            ),
            onValueChange = onActivateWithChange,
        )
        // Value changes go to onSensitivityChange as they occur, while applySettings is passed as
        // onEnd, so applying is tied to the field's end event rather than to each intermediate
        // value.
        EffectPropertyNumber(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
            effectProperty = EffectProperty.Number(
                name = "Sensitivity",
                description = "Adjust the sensitivity of the movement the saber needs to detect before starting the effect",
                value = state.sensitivity,
                min = 0,
                max = 100
            ),
            onValueChange = onSensitivityChange,
            onEnd = applySettings,
        )
    }
}
