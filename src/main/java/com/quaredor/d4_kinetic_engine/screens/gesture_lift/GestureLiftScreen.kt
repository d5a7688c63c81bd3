/*
 * Renders the Lift gesture settings page: two on/off rows and one numeric row inside a titled page
 * with a back action. It keeps no state of its own. It shows the values in GestureLiftState and
 * passes every edit to the caller through the callbacks, so the caller must supply an updated
 * state before a control changes.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_lift

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaredor.compose_extensions.EffectProperty
import com.quaredor.compose_extensions.EffectPropertyBoolean
import com.quaredor.compose_extensions.EffectPropertyNumber
import com.quaredor.compose_extensions.LeafPageTemplate
import com.quaredor.d4_kinetic_engine.screens.gesture_lift.store.GestureLiftState
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * Every parameter has a default, so the screen can be built with no arguments; it then shows a
 * default GestureLiftState and discards all input.
 */
@Composable
fun GestureLiftScreen(
    state: GestureLiftState = GestureLiftState(),
    onBack: () -> Unit = {},
    onActivateWithChange: (Boolean) -> Unit = {},
    onDeactivateWithChange: (Boolean) -> Unit = {},
    onSensitivityChange: (Int) -> Unit = {},
    applySettings: () -> Unit = {}
) {
    LeafPageTemplate(title = "Lift", onBack = onBack) {
        // Padding comes before the background, so the grey fill stops 3dp short of the row's
        // bottom and leaves a gap between rows.
        EffectPropertyBoolean(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
            effectProperty = EffectProperty.Bool(
                "Activate with a Lift",
                "Activate your saber by holding it vertically and raising it up quickly",
                state.activateWith
            ),
            onValueChange = onActivateWithChange
        )
        EffectPropertyBoolean(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
            effectProperty = EffectProperty.Bool(
                "Deactivate with a Lift",
                "Deactivate your saber by holding it vertically and raising it up quickly",
                state.deactivateWith
            ),
            onValueChange = onDeactivateWithChange
        )
        // Sensitivity gets the bounds 0 and 100; applySettings is wired only here, as onEnd, so
        // the two switches above never call it.
        EffectPropertyNumber(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
            effectProperty = EffectProperty.Number(
                "Sensitivity",
                "Adjust the sensitivity of the movement the saber needs to detect before starting the effect",
                state.sensitivity,
                0,
                100
            ),
            onValueChange = onSensitivityChange,
            onEnd = applySettings
        )
    }
}
