/*
 * Draws a blaster mode settings page from one BlasterModeState snapshot: a toggle and two numeric
 * controls inside PageTemplate. The screen keeps no state of its own, so every edit only leaves
 * through a callback, and the caller must pass an updated state back in before the new value
 * shows. Each number control sends its changes through onValueChange and calls applySettings
 * through onEnd.
 */
package com.quaredor.d4_kinetic_engine.screens.blaster_mode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaredor.compose_extensions.EffectProperty
import com.quaredor.compose_extensions.EffectPropertyBoolean
import com.quaredor.compose_extensions.EffectPropertyNumber
import com.quaredor.compose_extensions.PageTemplate
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.BlasterModeState
import com.calrirel.base.ui.theme.listItemBackgroundGrey

/**
 * Every parameter has a default, so the screen can be called with no arguments and then shows a
 * default BlasterModeState with no-op callbacks.
 */
@Composable
fun BlasterModeScreen(
    state: BlasterModeState = BlasterModeState(),
    onBack: () -> Unit = {},
    onBlasterModeEnabledChanged: (Boolean) -> Unit = {},
    onButtonHoldTimeChanged: (Int) -> Unit = { },
    onSaberMinAngleChanged: (Int) -> Unit = { },
    applySettings: () -> Unit = { },
) {
    // The current profile from the state is handed to the page template, along with the title and
    // the back action.
    PageTemplate(
        title = "Blaster Mode",
        onBack = onBack,
        currentProfile = state.currentProfile
    ) {
        // The toggle gets no onEnd here, so in this screen applySettings is passed only to the two
        // number controls.
        EffectPropertyBoolean(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .background(listItemBackgroundGrey),
            effectProperty = EffectProperty.Bool("Blaster Mode", "Enable or disable blaster mode", state.blasterModeEnabled),
            onValueChange = onBlasterModeEnabledChanged
        )
        // The stored value is an integer from 0 to 16 in steps of 1, and valuePresenter divides it
        // by 10 for display, so 16 is presented as "1.6".
        EffectPropertyNumber(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .background(listItemBackgroundGrey),
            effectProperty = EffectProperty.Number(
                name = "Button Hold Time",
                description = "Change how long you hold button 1 to activate blaster mode on your Electrum Smart Saber",
                value = state.buttonHoldTime,
                min = 0,
                max = 16,
                step = 1,
                unit = "s"
            ),
            onValueChange = onButtonHoldTimeChanged,
            onEnd = applySettings,
            valuePresenter = { (it / 10f).toString() }
        )
        // Arguments here are positional, in the same order as the named ones above; the same
        // divide-by-10 presenter shows a stored 12 as "1.2".
        EffectPropertyNumber(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .background(listItemBackgroundGrey),
            effectProperty = EffectProperty.Number(
                "Saber Min Angle",
                "Change the angle where when you hold your Electrum Smart Saber you will stay in blaster mode",
                state.saberMinAngle,
                0,
                16,
                1,
                "\u00b0"
            ),
            onValueChange = onSaberMinAngleChanged,
            onEnd = applySettings,
            valuePresenter = { (it / 10f).toString() }
        )
    }
}
