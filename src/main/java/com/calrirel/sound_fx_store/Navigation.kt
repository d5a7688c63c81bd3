/*
 * Builds the store's navigation graph on one NavHostController, whose back stack is the only state
 * the screens share. Each composable entry creates its screen's route composable and gives it a
 * view model from routeViewModel, using that back stack entry and the optional factory. It also
 * hands the screen plain lambdas that call navigate or popBackStack on the controller. Screens
 * that need data receive it in the route string: a sound font id, an email, or an email and
 * password. routeWithArgs fills these in, and the result has to match the route each entry is
 * registered under.
 */
package com.calrirel.sound_fx_store

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.calrirel.sound_fx_store.screens.create_account.CreateAccountDestination
import com.calrirel.sound_fx_store.screens.create_account.CreateAccountRoute
import com.calrirel.sound_fx_store.screens.create_password.CreatePasswordDestination
import com.calrirel.sound_fx_store.screens.create_password.CreatePasswordRoute
import com.calrirel.sound_fx_store.screens.login.LoginDestination
import com.calrirel.sound_fx_store.screens.login.LoginRoute
import com.calrirel.sound_fx_store.screens.pp.PPDestination
import com.calrirel.sound_fx_store.screens.pp.PPRoute
import com.calrirel.sound_fx_store.screens.search.SearchDestination
import com.calrirel.sound_fx_store.screens.search.SearchRoute
import com.calrirel.sound_fx_store.screens.sound_font.SoundFontDestination
import com.calrirel.sound_fx_store.screens.sound_font.SoundFontRoute
import com.calrirel.sound_fx_store.screens.sound_fx_store.SoundFXStoreDestination
import com.calrirel.sound_fx_store.screens.sound_fx_store.SoundFXStoreRoute
import com.calrirel.sound_fx_store.screens.tos.TOSDestination
import com.calrirel.sound_fx_store.screens.tos.TOSRoute
import com.calrirel.sound_fx_store.screens.verify_account.VerifyAccountDestination
import com.calrirel.sound_fx_store.screens.verify_account.VerifyAccountRoute
import com.quaredor.compose_extensions.routeViewModel

/**
 * The sound FX store's screens, starting at the store (its two tabs): it leads to search, to a
 * sound font's page and to login; login leads to create account, then create password, then
 * verify account, which ends on a fresh login page in place of the first one (so a successful
 * login goes back to where login was opened from). Create account also opens the terms of service
 * and the privacy policy. Back on the store calls [navigateBack] (the host finishes); on the
 * others it goes back one page. Without [viewModelFactory] the view models come from Hilt.
 */
@Composable
fun Navigation(
    navController: NavHostController,
    navigateBack: () -> Unit,
    viewModelFactory: ViewModelProvider.Factory? = null,
) {
    // popBackStack returns a Boolean; the block wraps the call so it fits the () -> Unit the
    // screens take. It is not given to the store screen, which is the start destination and leaves
    // through navigateBack instead.
    val back: () -> Unit = { navController.popBackStack() }
    // The store and sound font screens share this lambda, so login is pushed on top of whichever
    // of them opened it.
    val login: () -> Unit = { navController.navigate(LoginDestination.route) }

    // The store is the start destination and therefore the bottom of the back stack.
    NavHost(navController = navController, startDestination = SoundFXStoreDestination.route) {
        composable(SoundFXStoreDestination.route) {
            // Navigation uses routeWithArgs(id) while the entry is registered under
            // SoundFontDestination.route; the two must agree for the id to reach the screen.
            SoundFXStoreRoute(
                viewModel = routeViewModel(it, viewModelFactory),
                navigateBack = navigateBack,
                navigateSearch = { navController.navigate(SearchDestination.route) },
                navigateLogin = login,
                navigateSoundFont = { id -> navController.navigate(SoundFontDestination.routeWithArgs(id)) },
            )
        }
        composable(SearchDestination.route) {
            SearchRoute(
                viewModel = routeViewModel(it, viewModelFactory),
                navigateBack = back,
                navigateSoundFont = { id -> navController.navigate(SoundFontDestination.routeWithArgs(id)) },
            )
        }
        composable(SoundFontDestination.route) {
            SoundFontRoute(routeViewModel(it, viewModelFactory), onBackClick = back, onLoginClick = login)
        }
        composable(LoginDestination.route) {
            LoginRoute(
                viewModel = routeViewModel(it, viewModelFactory),
                onBackClick = back,
                onCreateAccountClick = { navController.navigate(CreateAccountDestination.route) },
            )
        }
        composable(CreateAccountDestination.route) {
            // The email entered here travels in the route to the create password screen.
            CreateAccountRoute(
                viewModel = routeViewModel(it, viewModelFactory),
                navigateBack = back,
                navigateCreatePassword = { email ->
                    navController.navigate(CreatePasswordDestination.routeWithArgs(email))
                },
                navigateTOS = { navController.navigate(TOSDestination.route) },
                navigatePP = { navController.navigate(PPDestination.route) },
            )
        }
        composable(CreatePasswordDestination.route) {
            CreatePasswordRoute(
                viewModel = routeViewModel(it, viewModelFactory),
                navigateBack = back,
                navigateVerifyAccount = { email, password ->
                    navController.navigate(VerifyAccountDestination.routeWithArgs(email, password))
                },
            )
        }
        composable(VerifyAccountDestination.route) {
            VerifyAccountRoute(
                viewModel = routeViewModel(it, viewModelFactory),
                navigateBack = back,
                navigateToLogin = {
                    navController.navigate(LoginDestination.route) {
                        // Suppose the stack is store, login, create account, create password,
                        // verify account. This pops verify account down through the first login,
                        // then pushes a new login, leaving store and login.
                        popUpTo(LoginDestination.route) { inclusive = true }
                    }
                },
            )
        }
        // The terms and privacy pages only go back, which returns them to create account, the only
        // screen that opens them.
        composable(TOSDestination.route) {
            TOSRoute(routeViewModel(it, viewModelFactory), navigateBack = back)
        }
        composable(PPDestination.route) {
            PPRoute(routeViewModel(it, viewModelFactory), navigateBack = back)
        }
    }
}
