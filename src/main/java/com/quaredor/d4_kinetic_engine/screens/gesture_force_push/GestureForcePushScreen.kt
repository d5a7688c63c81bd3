/*
 * Renders the Force Push settings page as a stateless composable. Values come in through
 * GestureForcePushState and every edit goes out through a callback, so the caller owns the state
 * and must supply an updated state for the toggles and the number row to show a change. All three
 * rows share the same grey background and 3 dp bottom spacing.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_push

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaredor.compose_extensions.EffectProperty
import com.quaredor.compose_extensions.EffectPropertyBoolean
import com.quaredor.compose_extensions.EffectPropertyNumber
import com.quaredor.compose_extensions.LeafPageTemplate
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.GestureForcePushState
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * Every parameter has a default, so the screen can be composed with no arguments. The default
 * callbacks do nothing.
 */
@Composable
fun GestureForcePushScreen(
    state: GestureForcePushState = GestureForcePushState(),
    onBack: () -> Unit = {},
    onActivateWithChange: (Boolean) -> Unit = {},
    onDeactivateWithChange: (Boolean) -> Unit = {},
    onSensitivityChange: (Int) -> Unit = {},
    applySettings: () -> Unit = {}
) {
    LeafPageTemplate(
        "Force Push",
        onBack = onBack
    ) {
        // Padding comes before background, so the grey fill stops above the 3 dp bottom strip and
        // leaves an ungreyed gap between rows.
        EffectPropertyBoolean(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(
                    color = listItemBackgroundGrey
                ),
            effectProperty = EffectProperty.Bool(
                "Activate with a Force Push",
                "Activate your saber by thrusting your saber forward while holding it vertically",
                state.activateWith
            ),
            onValueChange = onActivateWithChange
        )
        EffectPropertyBoolean(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(
                    color = listItemBackgroundGrey
                ),
            effectProperty = EffectProperty.Bool(
                "Deactivate with a Force Push",
                "Activate your saber by thrusting your saber forward while holding it vertically",
                state.deactivateWith
            ),
            onValueChange = onDeactivateWithChange
        )
        // The 0 and 100 are the bounds given for sensitivity. Each change goes to
        // onSensitivityChange, while applySettings is wired only to onEnd, so settings are applied
        // when the control signals it has finished rather than on every value.
        EffectPropertyNumber(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(
                    color = listItemBackgroundGrey
                ),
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
