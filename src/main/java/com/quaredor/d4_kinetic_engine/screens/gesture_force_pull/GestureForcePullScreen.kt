/*
 * Renders the Force Pull settings page as a LeafPageTemplate that holds two toggles and one
 * sensitivity number, all read from a GestureForcePullState snapshot. The screen keeps no state of
 * its own. Every edit leaves through a callback, so the caller must pass in the updated state for
 * the controls to show the change.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_pull

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaredor.compose_extensions.EffectProperty
import com.quaredor.compose_extensions.EffectPropertyBoolean
import com.quaredor.compose_extensions.EffectPropertyNumber
import com.quaredor.compose_extensions.LeafPageTemplate
import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.GestureForcePullState
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * Every parameter has a default, so the screen can be called with no arguments; it then shows a
 * default state and ignores all input.
 */
@Composable
fun GestureForcePullScreen(
    state: GestureForcePullState = GestureForcePullState(),
    onBack: () -> Unit = {},
    onActivateWithChange: (Boolean) -> Unit = {},
    onDeactivateWithChange: (Boolean) -> Unit = {},
    onSensitivityChange: (Int) -> Unit = {},
    applySettings: () -> Unit = {}
) {
    LeafPageTemplate(
        title = "Force Pull",
        onBack = onBack,
    ) {

        // Padding comes before background, so the 3 dp bottom gap stays uncoloured and separates
        // the grey rows.
        EffectPropertyBoolean(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
            effectProperty = EffectProperty.Bool(
                "Activate with a Force Pull",
                "Activate your saber by thrusting your saber forward while holding it vertically",
                state.activateWith
            ),
            onValueChange = onActivateWithChange,
        )

        EffectPropertyBoolean(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
            effectProperty = EffectProperty.Bool(
                "Deactivate with a Force Pull",
                "Activate your saber by thrusting your saber forward while holding it vertically",
                state.deactivateWith
            ),
            onValueChange = onDeactivateWithChange,
        )

        // The last two arguments bound Sensitivity to 0 through 100. Only this row passes
        // applySettings, as onEnd, apart from its per-value callback.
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
