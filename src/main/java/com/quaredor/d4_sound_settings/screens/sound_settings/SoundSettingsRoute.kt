/*
 * Connects SoundSettingsViewModel to the stateless SoundSettingsScreen by collecting the view
 * model's state flow into Compose state and passing its current value down. User actions go to
 * view model methods, and navigation requests go to callbacks supplied by the caller.
 */
package com.quaredor.d4_sound_settings.screens.sound_settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/**
 * Every navigation callback defaults to a no-op, so callers can omit the ones they do not handle.
 */
@Composable
fun SoundSettingsRoute(
    viewModel: SoundSettingsViewModel,
    onBack: () -> Unit = {},
    navigateToOverallEQEffects: () -> Unit = {},
    navigateToCreateNewSoundFont: () -> Unit = {},
    navigateToEditSoundFont: (String,Int) -> Unit = { _, _ -> },
) {
    val state = viewModel.state.collectAsState()

    SoundSettingsScreen(
        state = state.value,
        onBack = onBack,
        editMusicTrack = viewModel::setMusicTrack,
        selectSoundFont = viewModel::selectSoundFont,
        playSound = viewModel::playSound,
        navigateToOverallEQEffects = navigateToOverallEQEffects,
        navigateToCreateNewSoundFont = navigateToCreateNewSoundFont,
        navigateToEditSoundFont = navigateToEditSoundFont
    )
}
