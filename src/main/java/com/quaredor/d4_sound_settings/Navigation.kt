package com.quaredor.d4_sound_settings

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.quaredor.compose_extensions.routeViewModel
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.CreateNewSoundFontDestination
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.CreateNewSoundFontRoute
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.OverallEQEffectsDestination
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.OverallEQEffectsRoute
import com.quaredor.d4_sound_settings.screens.player_eq.PlayerEQDestination
import com.quaredor.d4_sound_settings.screens.player_eq.PlayerEQRoute
import com.quaredor.d4_sound_settings.screens.sound_font.SoundFontDestination
import com.quaredor.d4_sound_settings.screens.sound_font.SoundFontRoute
import com.quaredor.d4_sound_settings.screens.sound_settings.SoundSettingsDestination
import com.quaredor.d4_sound_settings.screens.sound_settings.SoundSettingsRoute
import com.quaredor.d4_sound_settings.screens.sounds.SoundsDestination
import com.quaredor.d4_sound_settings.screens.sounds.SoundsRoute

/**
 * The sound settings' screens, starting at the sound settings page: it leads to the overall EQ
 * (then one channel's EQ, by its ordinal), to a sound font's files (by name and index) and to the
 * new-font page. Back on the start page calls [navigateBack] (the host finishes); on the others it
 * goes back one page. Without [viewModelFactory] the view models come from Hilt.
 */
@Composable
fun Navigation(
    navController: NavHostController,
    navigateBack: () -> Unit,
    viewModelFactory: ViewModelProvider.Factory? = null,
) {
    val back: () -> Unit = { navController.popBackStack() }

    NavHost(navController = navController, startDestination = SoundSettingsDestination.route) {
        composable(SoundSettingsDestination.route) {
            SoundSettingsRoute(
                viewModel = routeViewModel(it, viewModelFactory),
                onBack = navigateBack,
                navigateToOverallEQEffects = { navController.navigate(OverallEQEffectsDestination.route) },
                navigateToCreateNewSoundFont = { navController.navigate(CreateNewSoundFontDestination.route) },
                navigateToEditSoundFont = { name, id ->
                    navController.navigate(SoundFontDestination.routeWithArgs(name, id))
                },
            )
        }
        composable(OverallEQEffectsDestination.route) {
            OverallEQEffectsRoute(
                viewModel = routeViewModel(it, viewModelFactory),
                onBack = back,
                // PlayerEQViewModel reads the channel back as ChannelIndex.entries[ordinal].
                navigateToPlayerEQ = { index ->
                    navController.navigate(PlayerEQDestination.routeWithArgs(index.ordinal))
                },
            )
        }
        composable(PlayerEQDestination.route) {
            PlayerEQRoute(routeViewModel(it, viewModelFactory), onBack = back)
        }
        composable(SoundFontDestination.route) {
            SoundFontRoute(routeViewModel(it, viewModelFactory), onBack = back)
        }
        composable(CreateNewSoundFontDestination.route) {
            CreateNewSoundFontRoute(routeViewModel(it, viewModelFactory), onBack = back)
        }
        composable(SoundsDestination.route) {
            SoundsRoute(routeViewModel(it, viewModelFactory))
        }
    }
}
