/*
 * Renders the swing-gesture settings page as three rows inside a LeafPageTemplate, each showing a
 * value from GestureSwingState and reporting edits through a caller-supplied callback. The screen
 * keeps no state of its own, so a row changes only when the caller passes in an updated state.
 * applySettings is passed only to the speed row, as its onEnd handler.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_swing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaredor.compose_extensions.EffectProperty
import com.quaredor.compose_extensions.EffectPropertyBoolean
import com.quaredor.compose_extensions.EffectPropertyNumber
import com.quaredor.compose_extensions.LeafPageTemplate
import com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.GestureSwingState
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * Every parameter has a default, so the screen can be called with no arguments and shows a default
 * GestureSwingState.
 */
@Composable
fun GestureSwingScreen(
    state: GestureSwingState = GestureSwingState(),
    onBack: () -> Unit = {},
    onActivateWithChange: (Boolean) -> Unit = {},
    onSwingSpeedChange: (Int) -> Unit = {},
    onShowBladeEffectChange: (Boolean) -> Unit = {},
    applySettings: () -> Unit = {}
) {
    LeafPageTemplate(
        title = "Swing",
        onBack = onBack,
    ) {
        // Padding comes before background in the modifier chain, so the 3dp bottom gap stays
        // outside the grey fill and separates the rows.
        EffectPropertyBoolean(
            effectProperty = EffectProperty.Bool(
                name = "Activate with a Swing",
                description = "Activate your saber by swinging it along a single axis at a speed threshold",
                value = state.activateWithSwing
            ),
            onValueChange = onActivateWithChange,
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(color = listItemBackgroundGrey)
        )

        // The slider is bounded to 0 through 100, and onSwingSpeedChange receives the Int value,
        // while applySettings goes to onEnd rather than onValueChange.
        EffectPropertyNumber(
            effectProperty = EffectProperty.Number(
                name = "Swing Speed",
                description = "Adjust the speed threshold of the swing",
                value = state.swingSpeed,
                min = 0,
                max = 100
            ),
            onValueChange = onSwingSpeedChange,
            onEnd = applySettings,
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(color = listItemBackgroundGrey)
        )

        // Uses the same padding and background as the other rows, so all three rows look the same.
        EffectPropertyBoolean(
            effectProperty = EffectProperty.Bool(
                name = "Show Blade Effect",
                description = "Show the blade effect when the saber is activated",
                value = state.showBladeEffect
            ),
            onValueChange = onShowBladeEffectChange,
            modifier = Modifier
                .padding(bottom = 3.dp)
                .background(color = listItemBackgroundGrey)
        )

    }
}
