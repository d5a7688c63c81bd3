/*
 * Renders the pommel-strike gesture settings page as a stateless Compose screen: two on/off rows
 * and one number row, all read from the passed GesturePommelStrikeState. The screen keeps no state
 * of its own, so each edit goes out only through its callback, and a row shows a new value only
 * once the caller recomposes with an updated state. Every row uses the same bottom padding and
 * grey background.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaredor.compose_extensions.EffectProperty
import com.quaredor.compose_extensions.EffectPropertyBoolean
import com.quaredor.compose_extensions.EffectPropertyNumber
import com.quaredor.compose_extensions.LeafPageTemplate
import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.GesturePommelStrikeState
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * Every parameter has a default, so the screen can be called with no arguments, and its callbacks
 * then do nothing.
 */
@Composable
fun GesturePommelStrikeScreen(
    state: GesturePommelStrikeState = GesturePommelStrikeState(),
    onBack: () -> Unit = {},
    onActivateWithChange: (Boolean) -> Unit = {},
    onDeactivateWithChange: (Boolean) -> Unit = {},
    onSensitivityChange: (Int) -> Unit = {},
    applySettings: () -> Unit = {}
) {
    // The two toggles report every change at once. The sensitivity row is bounded from 0 to 100,
    // and its applySettings callback is wired separately as onEnd rather than to each value
    // change.
    LeafPageTemplate(
        title = "Pommel Strike",
        onBack = onBack,
        content = {
            EffectPropertyBoolean(modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
                effectProperty = EffectProperty.Bool(
                    "Activate with a Pommel Strike",
                    "Activate your saber with a Pommel Strike, like a Stab but in the reverse direction",
                    state.activateWith),
                onValueChange = onActivateWithChange
            )
            EffectPropertyBoolean(modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
                effectProperty = EffectProperty.Bool(
                    "Deactivate with a Pommel Strike",
                    "Activate your saber with a Pommel Strike, like a Stab but in the reverse direction",
                    state.deactivateWith),
                onValueChange = onDeactivateWithChange
            )
            EffectPropertyNumber(modifier = Modifier
                .padding(bottom = 3.dp)
                .background(listItemBackgroundGrey),
                effectProperty = EffectProperty.Number(
                    "Sensitivity",
                    "Adjust the sensitivity of the movement the saber needs to detect before starting the effect",
                    state.sensitivity, 0, 100),
                onValueChange = onSensitivityChange,
                onEnd = applySettings
            )
        }
    )
}
