package com.quaredor.d4_changes

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calrirel.base.ui.theme.ElectrumTheme

/**
 * The content SaberChangesActivity sets: the route in the app's theme, with the view model from
 * the hosting activity's store and default (Hilt) factory.
 */
@Composable
fun SaberChangesActivityScreen() {
    ElectrumTheme {
        SaberChangesRoute(viewModel = viewModel<SaberChangesViewModel>())
    }
}
