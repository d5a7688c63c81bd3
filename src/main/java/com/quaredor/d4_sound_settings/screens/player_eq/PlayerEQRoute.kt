/*
 * Connects the player EQ view model to its screen. It collects the view model's state and passes
 * it to PlayerEQScreen, along with the back callback, applyEQ, and setters for the center
 * frequency, bandwidth and amplitude of the treble, mid and bass bands.
 */
package com.quaredor.d4_sound_settings.screens.player_eq

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.quaredor.d4_sound_settings.screens.player_eq.store.PlayerEQState

@Composable
fun PlayerEQRoute(
    viewModel: PlayerEQViewModel,
    onBack: () -> Unit,
) {
    // Reading state.value below makes this composable recompose whenever the view model emits a
    // new state.
    val state = viewModel.state.collectAsState()

    // Each callback is a bound method reference, so screen events reach the view model directly,
    // without wrapper lambdas.
    PlayerEQScreen(
        state = state.value,
        onBack = onBack,
        setTrebleCenterFrequency = viewModel::setTrebleCenterFrequency,
        setTrebleBandwidth = viewModel::setTrebleBandwidth,
        setTrebleAmplitude = viewModel::setTrebleAmplitude,
        setMidCenterFrequency = viewModel::setMidCenterFrequency,
        setMidBandwidth = viewModel::setMidBandwidth,
        setMidAmplitude = viewModel::setMidAmplitude,
        setBassCenterFrequency = viewModel::setBassCenterFrequency,
        setBassBandwidth = viewModel::setBassBandwidth,
        setBassAmplitude = viewModel::setBassAmplitude,
        applyEQ = viewModel::applyEQ,
    )
}
