/*
 * Renders the stab gesture settings page as two controls inside a leaf page template. A toggle
 * shows state.activateWith, and a number control shows state.sensitivity limited to 0..100. Each
 * control reports edits through its callback. Only the number control is wired to applySettings.
 * Every parameter has a default, so the screen can be called with no arguments.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_stab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quaredor.compose_extensions.EffectProperty
import com.quaredor.compose_extensions.EffectPropertyBoolean
import com.quaredor.compose_extensions.EffectPropertyNumber
import com.quaredor.compose_extensions.LeafPageTemplate
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.GestureStabState
import com.calrirel.base.ui.theme.listItemBackgroundGrey

@Suppress("UNUSED_PARAMETER")
@Composable
fun GestureStabScreen(state: GestureStabState = GestureStabState(),
                      onBack: () -> Unit = {},
                      onActivateWithChange: (value: Boolean) -> Unit = {},
                      onDeactivateWithChange: (value: Boolean) -> Unit = {},
                      onSensitivityChange: (value: Int) -> Unit = {},
                      applySettings: () -> Unit = {})
{
    LeafPageTemplate(
        title = "Stab",
        onBack = onBack
    ) {
        // The toggle has no onEnd, so flipping it calls only onActivateWithChange and never
        // applySettings from here.
        EffectPropertyBoolean(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
            effectProperty = EffectProperty.Bool(
                name = "Activate with a Stab",
                description = "Activate your saber by thrusting your saber with the tio of the blade straight ahead",
                value = state.activateWith
            ),
            onValueChange = onActivateWithChange
        )

        // Value changes go to onSensitivityChange, while applySettings is called through onEnd, so
        // storing a new value and applying settings are separate steps.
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
            onEnd = applySettings
        )
    }
}
