/*
 * Shows a scrollable menu of nine gesture buttons inside a page template, and each button passes
 * its tap to the matching callback parameter. The only thing read from the state is the current
 * profile. Every callback defaults to doing nothing, so the screen can be shown before any
 * handlers are wired up.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_controls

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quaredor.compose_extensions.NavButton
import com.quaredor.compose_extensions.PageTemplate
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.GestureControlsState

@Composable
fun GestureControlsScreen(
    state: GestureControlsState = GestureControlsState(),
    onBack: () -> Unit = {},
    onForcePush: () -> Unit = {},
    onForcePull: () -> Unit = {},
    onStab: () -> Unit = {},
    onSwing: () -> Unit = {},
    onTwist: () -> Unit = {},
    onSpin: () -> Unit = {},
    onLift: () -> Unit = {},
    onPlunge: () -> Unit = {},
    onPommelStrike: () -> Unit = {},
) {
    PageTemplate(
        title = "Gesture Controls",
        backLabel = "Kinetic Engine",
        onBack = onBack,
        currentProfile = state.currentProfile,
    ) {
        // verticalScroll lets the list scroll when the buttons are taller than the screen, and
        // rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The call order here sets the top-to-bottom order of the buttons, and their labels
            // are fixed strings rather than values from the state.
            NavButton("Force Push", onClick = onForcePush)
            NavButton("Force Pull", onClick = onForcePull)
            NavButton("Stab", onClick = onStab)
            NavButton("Swing", onClick = onSwing)
            NavButton("Twist", onClick = onTwist)
            NavButton("Spin", onClick = onSpin)
            NavButton("Lift", onClick = onLift)
            NavButton("Plunge", onClick = onPlunge)
            NavButton("Pommel Strike", onClick = onPommelStrike)
        }
    }
}
