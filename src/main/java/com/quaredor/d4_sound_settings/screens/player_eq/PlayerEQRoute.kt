package com.quaredor.d4_sound_settings.screens.player_eq

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.quaredor.d4_sound_settings.screens.player_eq.store.PlayerEQState

@Composable
fun PlayerEQRoute(
    viewModel: PlayerEQViewModel,
    onBack: () -> Unit,
) {
    // collectAsState subscribes to the view model's state while this composable stays in
    // composition.
    val state = viewModel.state.collectAsState()

    // Reading state.value here makes each new state recompose the screen. The callbacks pass
    // straight through to view model methods.
    PlayerEQScreen(
        state = state.value,
        onBack = onBack,
        onTrebleCenterFrequencyChanged = viewModel::setTrebleCenterFrequency,
        onTrebleBandwidthChanged = viewModel::setTrebleBandwidth,
        onTrebleAmplitudeChanged = viewModel::setTrebleAmplitude,
        onMidCenterFrequencyChanged = viewModel::setMidCenterFrequency,
        onMidBandwidthChanged = viewModel::setMidBandwidth,
        onMidAmplitudeChanged = viewModel::setMidAmplitude,
        onBassCenterFrequencyChanged = viewModel::setBassCenterFrequency,
        onBassBandwidthChanged = viewModel::setBassBandwidth,
        onBassAmplitudeChanged = viewModel::setBassAmplitude,
        onReset = viewModel::applyEQ,
    )
}
