/*
 * Renders the settings page for the plunge gesture, showing two toggles and a sensitivity control
 * inside a titled page with a back action. The screen holds no state: every value it shows comes
 * from a GesturePlungeState, and each edit goes back out through a callback. The caller must
 * therefore pass in an updated state for a control to show a new value.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_plunge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaredor.compose_extensions.EffectProperty
import com.quaredor.compose_extensions.EffectPropertyBoolean
import com.quaredor.compose_extensions.EffectPropertyNumber
import com.quaredor.compose_extensions.LeafPageTemplate
import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.GesturePlungeState
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * Every parameter has a default, so the screen can be called with no arguments, and each default
 * callback does nothing.
 */
@Composable
fun GesturePlungeScreen(
    state: GesturePlungeState = GesturePlungeState(),
    onBack: () -> Unit = {},
    onActivateWithChange: (Boolean) -> Unit = {},
    onDeactivateWithChange: (Boolean) -> Unit = {},
    onSensitivityChange: (Int) -> Unit = {},
    applySettings: () -> Unit = {},
){
    LeafPageTemplate(
        title = "Plunge",
        onBack = onBack,
    ) {

        // Padding is applied before the grey background, so the 3 dp bottom gap lies outside the
        // grey area and separates this row from the next.
        EffectPropertyBoolean(effectProperty = EffectProperty.Bool(
            name = "Activate with Plunge",
            description = "Activate your saber by holding it vertically and lowering it quickly",
            value = state.activateWith,
        ), onValueChange = onActivateWithChange, modifier = Modifier
            .padding(0.dp, 0.dp, 0.dp, 3.dp)
            .background(listItemBackgroundGrey))

        EffectPropertyBoolean(effectProperty = EffectProperty.Bool(
            name = "Deactivate with Plunge",
            description = "Deactivate your saber by holding it vertically and lowering it quickly",
            value = state.deactivateWith,
        ), onValueChange = onDeactivateWithChange, modifier = Modifier
            .padding(0.dp, 0.dp, 0.dp, 3.dp)
            .background(listItemBackgroundGrey))

        // Only this control receives applySettings, through onEnd. The two toggles report changes
        // through their own callbacks alone.
        EffectPropertyNumber(
            effectProperty = EffectProperty.Number(
                name = "Sensitivity",
                description = "Adjust the sensitivity of the movement the saber needs to detect before starting the effect",
                value = state.sensitivity,
                min = 0,
                max = 100
            ),
            onValueChange = onSensitivityChange,
            modifier = Modifier
                .padding(0.dp, 0.dp, 0.dp, 3.dp)
                .background(listItemBackgroundGrey),
            onEnd = applySettings
        )
    }
}
