package com.quaredor.d4_blade_editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.quaredor.compose_extensions.routeViewModel
import com.quaredor.d4_blade_editor.screens.blade_editor.BladeEditorDestination
import com.quaredor.d4_blade_editor.screens.blade_editor.BladeEditorRoute
import com.quaredor.d4_blade_editor.screens.blade_preview.BladePreviewDestination
import com.quaredor.d4_blade_editor.screens.blade_preview.BladePreviewRoute
import com.quaredor.d4_blade_editor.screens.colour_picker.ColourPickerDestination
import com.quaredor.d4_blade_editor.screens.colour_picker.ColourPickerRoute
import com.quaredor.d4_blade_editor.screens.edit_style.EditStyleDestination
import com.quaredor.d4_blade_editor.screens.edit_style.EditStyleRoute
import com.quaredor.d4_blade_editor.screens.save_style.SaveStyleDestination
import com.quaredor.d4_blade_editor.screens.save_style.SaveStyleRoute
import com.quaredor.d4_blade_editor.screens.style_picker.StylePickerDestination
import com.quaredor.d4_blade_editor.screens.style_picker.StylePickerRoute

/** Keys under which the pickers hand their choice back to the edit-style entry. */
private const val SELECTED_STYLE = "selectedStyle"
private const val SELECTED_COLOUR = "selectedColour"

/**
 * The blade editor's screens, starting at the blade editor page: a style (or none, for a new one)
 * opens the style editor, which opens the effect-style picker, the colour picker, the preview and
 * the save page. The pickers hand their choice back to the style editor through its entry's
 * SavedStateHandle; saving returns to the blade editor page, which reloads its styles each time
 * it is resumed. Back on the start page calls [navigateBack] (the host finishes). Without
 * [viewModelFactory] the view models come from Hilt.
 */
@Composable
fun Navigation(
    navController: NavHostController,
    navigateBack: () -> Unit,
    viewModelFactory: ViewModelProvider.Factory? = null,
) {
    val back: () -> Unit = { navController.popBackStack() }
    val returnToEditStyle: (String, Any) -> Unit = { key, value ->
        navController.previousBackStackEntry?.savedStateHandle?.set(key, value)
        navController.popBackStack()
    }

    NavHost(navController = navController, startDestination = BladeEditorDestination.route) {
        composable(BladeEditorDestination.route) { entry ->
            BladeEditorRoute(
                viewModel = routeViewModel(entry, viewModelFactory),
                onNavigateHome = navigateBack,
                // A null style id (a new style) renders as "null", which finds no saved style.
                onNavigateToEditStyle = { styleId ->
                    navController.navigate(EditStyleDestination.routeWithArgs(styleId))
                },
                onCreate = { block -> block() },
                onResume = { block -> entry.repeatOnLifecycle(Lifecycle.State.RESUMED) { block() } },
            )
        }
        composable(EditStyleDestination.route) { entry ->
            val selectedStyle by entry.savedStateHandle
                .getStateFlow<String?>(SELECTED_STYLE, null).collectAsState()
            val selectedColour by entry.savedStateHandle
                .getStateFlow<Pair<String, Int>?>(SELECTED_COLOUR, null).collectAsState()
            EditStyleRoute(
                viewModel = routeViewModel(entry, viewModelFactory),
                onNavigateBack = back,
                onSelectStyle = { coreEffectName ->
                    navController.navigate(StylePickerDestination.routeWithArgs(coreEffectName))
                },
                selectedStyle = selectedStyle,
                onSelectColour = { parameterName, colour ->
                    navController.navigate(ColourPickerDestination.routeWithArgs(parameterName, colour))
                },
                selectedColour = selectedColour,
                onPreview = { navController.navigate(BladePreviewDestination.route) },
                onSave = { navController.navigate(SaveStyleDestination.route) },
            )
        }
        composable(StylePickerDestination.route) { entry ->
            StylePickerRoute(
                viewModel = routeViewModel(entry, viewModelFactory),
                onNavigateBack = back,
                onStyleSelected = { style -> returnToEditStyle(SELECTED_STYLE, style) },
            )
        }
        composable(ColourPickerDestination.route) { entry ->
            val parameterName = entry.arguments?.getString("parameterName").orEmpty()
            ColourPickerRoute(
                viewModel = routeViewModel(entry, viewModelFactory),
                colourParameterName = parameterName,
                colour = entry.arguments?.getString("colour")?.toIntOrNull() ?: 0,
                onNavigateBack = back,
                onColourSelected = { colour -> returnToEditStyle(SELECTED_COLOUR, parameterName to colour) },
            )
        }
        composable(BladePreviewDestination.route) { entry ->
            BladePreviewRoute(routeViewModel(entry, viewModelFactory), onNavigateBack = back)
        }
        composable(SaveStyleDestination.route) { entry ->
            SaveStyleRoute(
                viewModel = routeViewModel(entry, viewModelFactory),
                onNavigateBack = back,
                onSave = { navController.popBackStack(BladeEditorDestination.route, inclusive = false) },
            )
        }
    }
}
