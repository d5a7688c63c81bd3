/*
 * Collects the view model's state flow into SoundFontScreen and wires the screen's callbacks to
 * view model methods that dispatch store actions.
 */
package com.quaredor.d4_sound_settings.screens.sound_font

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.quaredor.d4_sound_settings.screens.sound_font.store.SoundFontState

@Composable
fun SoundFontRoute(
    viewModel: SoundFontViewModel,
    onBack: () -> Unit
) {
    // The delegate recomposes this route whenever the store emits a new state.
    val state: SoundFontState by viewModel.state.collectAsState()
    SoundFontScreen(
        state = state,
        onBack = onBack,
        deleteSoundFont = viewModel::onDeleteSoundFont,
        setFontFileVolume = viewModel::onVolumeChanged,
        applyVolume = viewModel::onApplyVolume,
        playSoundFontFile = viewModel::onPlayFontFile,
    )
}
