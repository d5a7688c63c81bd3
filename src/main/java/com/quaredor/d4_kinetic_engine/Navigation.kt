/*
 * Builds the kinetic engine's navigation graph on a NavHost whose start destination is the kinetic
 * engine page. Each destination gets its view model from routeViewModel, scoped to its own back
 * stack entry. The optional factory is passed straight through, so a test factory reaches every
 * screen. Forward moves push a route with navController.navigate. Every page except the start one
 * returns through the shared back lambda, while the start page calls the caller's navigateBack
 * instead. No destination reads route arguments, and no page passes a result to another.
 */
package com.quaredor.d4_kinetic_engine

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.quaredor.compose_extensions.routeViewModel
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.BlasterModeDestination
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.BlasterModeRoute
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.GestureControlsDestination
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.GestureControlsRoute
import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.GestureForcePullDestination
import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.GestureForcePullRoute
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.GestureForcePushDestination
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.GestureForcePushRoute
import com.quaredor.d4_kinetic_engine.screens.gesture_lift.GestureLiftDestination
import com.quaredor.d4_kinetic_engine.screens.gesture_lift.GestureLiftRoute
import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.GesturePlungeDestination
import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.GesturePlungeRoute
import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.GesturePommelStrikeDestination
import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.GesturePommelStrikeRoute
import com.quaredor.d4_kinetic_engine.screens.gesture_spin.GestureSpinDestination
import com.quaredor.d4_kinetic_engine.screens.gesture_spin.GestureSpinRoute
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.GestureStabDestination
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.GestureStabRoute
import com.quaredor.d4_kinetic_engine.screens.gesture_swing.GestureSwingDestination
import com.quaredor.d4_kinetic_engine.screens.gesture_swing.GestureSwingRoute
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.GestureTwistDestination
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.GestureTwistRoute
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.KineticEngineDestination
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.KineticEngineRoute

/**
 * The kinetic engine's screens, starting at the kinetic engine page: it leads to blaster mode and
 * to the gesture list, which leads to each gesture. Back on the start page calls [navigateBack]
 * (the host finishes); on the others it goes back one page. Without [viewModelFactory] the view
 * models come from Hilt.
 */
@Composable
fun Navigation(
    navController: NavHostController,
    navigateBack: () -> Unit,
    viewModelFactory: ViewModelProvider.Factory? = null,
) {
    // One lambda serves every page except the start one; the Boolean that popBackStack returns is
    // dropped so the lambda fits the screens' () -> Unit parameters.
    val back: () -> Unit = { navController.popBackStack() }

    // startDestination must be one of the routes registered below, or the graph cannot be built.
    NavHost(navController = navController, startDestination = KineticEngineDestination.route) {
        // Start page: it is the only page given the caller's navigateBack, and it leads to the two
        // second-level pages.
        composable(KineticEngineDestination.route) {
            // navigate is called without options, so each tap pushes a new entry with its own view
            // model, even for a route already on the stack.
            KineticEngineRoute(
                viewModel = routeViewModel(it, viewModelFactory),
                navigateBack = navigateBack,
                navigateToBlasterMode = { navController.navigate(BlasterModeDestination.route) },
                navigateToGestureControls = { navController.navigate(GestureControlsDestination.route) },
            )
        }
        // Blaster mode is opened only from the start page, so back returns there.
        composable(BlasterModeDestination.route) {
            BlasterModeRoute(routeViewModel(it, viewModelFactory), onBack = back)
        }
        // Gesture list: it is the only page that navigates to the nine gesture pages, so each of
        // them sits directly above it on the stack.
        composable(GestureControlsDestination.route) {
            GestureControlsRoute(
                viewModel = routeViewModel(it, viewModelFactory),
                navigateBack = back,
                navigateForcePush = { navController.navigate(GestureForcePushDestination.route) },
                navigateForcePull = { navController.navigate(GestureForcePullDestination.route) },
                navigateStab = { navController.navigate(GestureStabDestination.route) },
                navigateSwing = { navController.navigate(GestureSwingDestination.route) },
                navigateTwist = { navController.navigate(GestureTwistDestination.route) },
                navigateSpin = { navController.navigate(GestureSpinDestination.route) },
                navigateLift = { navController.navigate(GestureLiftDestination.route) },
                navigatePlunge = { navController.navigate(GesturePlungeDestination.route) },
                navigatePommelStrike = { navController.navigate(GesturePommelStrikeDestination.route) },
            )
        }
        // Each gesture page gets the same back lambda, which returns to the gesture list; their
        // view models are separate because each entry owns its own store.
        composable(GestureForcePushDestination.route) {
            GestureForcePushRoute(routeViewModel(it, viewModelFactory), onBack = back)
        }
        composable(GestureForcePullDestination.route) {
            GestureForcePullRoute(routeViewModel(it, viewModelFactory), onBack = back)
        }
        composable(GestureStabDestination.route) {
            GestureStabRoute(routeViewModel(it, viewModelFactory), onBack = back)
        }
        composable(GestureSwingDestination.route) {
            GestureSwingRoute(routeViewModel(it, viewModelFactory), onBack = back)
        }
        composable(GestureTwistDestination.route) {
            GestureTwistRoute(routeViewModel(it, viewModelFactory), onBack = back)
        }
        composable(GestureSpinDestination.route) {
            GestureSpinRoute(routeViewModel(it, viewModelFactory), onBack = back)
        }
        composable(GestureLiftDestination.route) {
            GestureLiftRoute(routeViewModel(it, viewModelFactory), onBack = back)
        }
        composable(GesturePlungeDestination.route) {
            GesturePlungeRoute(routeViewModel(it, viewModelFactory), onBack = back)
        }
        composable(GesturePommelStrikeDestination.route) {
            // Last destination; adding a gesture needs a composable registered here and a matching
            // navigate lambda in the gesture list above.
            GesturePommelStrikeRoute(routeViewModel(it, viewModelFactory), onBack = back)
        }
    }
}
