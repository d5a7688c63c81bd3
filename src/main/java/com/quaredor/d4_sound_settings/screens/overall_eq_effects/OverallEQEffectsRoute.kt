/*
 * Links the view model to the stateless screen by collecting the view model's state as Compose
 * state. It then forwards that state and the navigation callbacks, which default to no-ops.
 */
package com.quaredor.d4_sound_settings.screens.overall_eq_effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.calrirel.diatium4.ChannelIndex

@Composable
fun OverallEQEffectsRoute(
	viewModel: OverallEQEffectsViewModel,
	onBack: () -> Unit = {},
	navigateToPlayerEQ: (index: ChannelIndex) -> Unit = { _ -> },
) {

	OverallEQEffectsScreen(
		state = viewModel.state.collectAsState().value,
		onBack = onBack,
		navigateToPlayerEQ = navigateToPlayerEQ,
	)

}
