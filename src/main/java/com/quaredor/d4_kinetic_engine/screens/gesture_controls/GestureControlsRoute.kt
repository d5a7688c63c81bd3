/*
 * Composable entry point that collects the view model's state flow and passes the current state
 * and navigation callbacks on to the gesture controls screen, with each callback defaulting to a
 * no-op.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_controls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun GestureControlsRoute(
    viewModel: GestureControlsViewModel,
    navigateBack: () -> Unit = {},
    navigateForcePush: () -> Unit = {},
    navigateForcePull: () -> Unit = {},
    navigateStab: () -> Unit = {},
    navigateSwing: () -> Unit = {},
    navigateTwist: () -> Unit = {},
    navigateSpin: () -> Unit = {},
    navigateLift: () -> Unit = {},
    navigatePlunge: () -> Unit = {},
    navigatePommelStrike: () -> Unit = {},
) {
    // Delegating with by makes this route recompose each time the StateFlow emits a new state.
    val state by viewModel.state.collectAsState()

    // Arguments are positional, so their order must match the screen's parameter order.
    GestureControlsScreen(
        state,
        navigateBack,
        navigateForcePush,
        navigateForcePull,
        navigateStab,
        navigateSwing,
        navigateTwist,
        navigateSpin,
        navigateLift,
        navigatePlunge,
        navigatePommelStrike,
    )
}
