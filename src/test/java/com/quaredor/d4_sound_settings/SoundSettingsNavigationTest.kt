/*
 * Drives the sound settings Navigation host under Robolectric and checks which route the
 * NavHostController reaches after each tap. Each test builds the host with a viewModelFactory
 * whose initializers create the screens' view models from their modules' stores and middlewares,
 * all on one D4TestSupport. setUp creates that support object and connects it before any test sets
 * content. tearDown settles and then closes it.
 */
package com.quaredor.d4_sound_settings

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.calrirel.diatium4.ChannelIndex
import com.quaredor.compose_extensions.ComposeTestSetup
import com.quaredor.compose_extensions.settle
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.CreateNewSoundFontDestination
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.CreateNewSoundFontViewModel_Factory
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.di.CreateNewSoundFontModule
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.store.middleware.CreateNewSoundFontMiddleware
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.OverallEQEffectsDestination
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.OverallEQEffectsViewModel_Factory
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.di.OverallEQEffectsModule
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.middleware.OverallEQEffectsMiddleware_Factory
import com.quaredor.d4_sound_settings.screens.player_eq.PlayerEQDestination
import com.quaredor.d4_sound_settings.screens.player_eq.PlayerEQViewModel_Factory
import com.quaredor.d4_sound_settings.screens.player_eq.di.PlayerEQModule
import com.quaredor.d4_sound_settings.screens.player_eq.store.middleware.PlayerEQMiddleware_Factory
import com.quaredor.d4_sound_settings.screens.sound_settings.SoundSettingsDestination
import com.quaredor.d4_sound_settings.screens.sound_settings.SoundSettingsViewModel_Factory
import com.quaredor.d4_sound_settings.screens.sound_settings.di.SoundSettingsModule
import com.quaredor.d4_sound_settings.screens.sound_settings.store.middleware.SoundSettingsMiddleware
import com.quaredor.unity_d4.D4TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sound settings host's Navigation, its view models built by their modules and kept factories. */
@RunWith(RobolectricTestRunner::class)
class SoundSettingsNavigationTest {
    private val compose = createComposeRule()

    /**
     * ComposeTestSetup is the outer rule, so it is set up before the compose rule and torn down
     * after it. The compose rule is registered only through this chain and is not annotated on its
     * own.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeTestSetup()).around(compose)

    /**
     * Assigned in setUp. The initializers in factory read it only when a view model is first
     * requested, which happens after setUp has run.
     */
    private lateinit var d4: D4TestSupport

    @Before
    fun setUp() {
        d4 = D4TestSupport()
        // Runs before any test calls setContent, so whatever connect sets up already exists when
        // the first view model and its middleware are built.
        d4.connect()
    }

    @After
    fun tearDown() {
        // Called while the support object is still open, because close comes after it.
        settle()
        d4.close()
    }

    /**
     * The DSL picks each initializer by the view model class its lambda returns. A view model is
     * created only when Navigation's screen asks for it. Every view model gets its own middleware
     * on the shared service, saber states and data store.
     */
    private fun factory() = viewModelFactory {
        initializer {
            SoundSettingsViewModel_Factory.newInstance(SoundSettingsModule().provideSoundSettingsStore(
                SoundSettingsMiddleware(d4.saberService, d4.saberStates, d4.dataStore)))
        }
        initializer {
            OverallEQEffectsViewModel_Factory.newInstance(OverallEQEffectsModule().provideOverallEQEffectsStore(
                OverallEQEffectsMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore)))
        }
        initializer {
            // createSavedStateHandle builds the handle from the creation extras. For a navigation
            // destination those extras carry the route's arguments, such as the channelIndex the
            // first test reads back.
            PlayerEQViewModel_Factory.newInstance(PlayerEQModule().providePlayerEQStore(
                PlayerEQMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore)),
                createSavedStateHandle())
        }
        initializer {
            CreateNewSoundFontViewModel_Factory.newInstance(CreateNewSoundFontModule().provideCreateNewSoundFontStore(
                CreateNewSoundFontMiddleware(d4.saberService, d4.saberStates, d4.dataStore)))
        }
    }

    /**
     * Follows the path sound settings, then overall EQ effects, then one channel's EQ. After each
     * step it reads the controller's route, and at the end the argument the channel's ordinal was
     * passed as.
     */
    @Test
    fun startsOnSoundSettingsAndOpensOneChannelsEqualizer() {
        lateinit var navController: NavHostController
        compose.setContent {
            // navController is captured during composition so the assertions outside setContent
            // can read its destination and back stack.
            navController = rememberNavController()
            Navigation(navController, {}, factory())
        }

        // The start screen's content has composed, so the controller's route can be compared.
        compose.onNodeWithText("Music Track").assertExists()
        assertEquals(SoundSettingsDestination.route, navController.currentDestination?.route)

        compose.onNodeWithText("Overall Audio EQ Effects").performClick()
        // Waits for the navigation and recomposition started by the click before the route is
        // read. Without it the old route could still be current.
        compose.waitForIdle()
        assertEquals(OverallEQEffectsDestination.route, navController.currentDestination?.route)

        // The channel row is found by the enum's text, the same text the screen shows for HSWING.
        compose.onNodeWithText("${ChannelIndex.HSWING}").performClick()
        compose.waitForIdle()
        assertEquals(PlayerEQDestination.route, navController.currentDestination?.route)
        // The route carries the channel as its ordinal in string form, so getString finds it.
        // Bundle.getString returns null for a value stored under another type.
        assertEquals("${ChannelIndex.HSWING.ordinal}", navController.currentBackStackEntry?.arguments?.getString("channelIndex"))
        compose.onNodeWithText("Treble").assertExists()
    }

    @Test
    fun theCreateNewSoundFontScreensBackControlReturnsToSoundSettings() {
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            Navigation(navController, {}, factory())
        }
        // NavController.navigate must run on the main thread, hence runOnUiThread.
        compose.runOnUiThread { navController.navigate(CreateNewSoundFontDestination.route) }
        compose.onNodeWithText("Create New Sound Font").assertExists()

        // The back control is found by its label, the name of the screen it returns to.
        compose.onNodeWithText("Sound Settings").performClick()
        compose.waitForIdle()
        assertEquals(SoundSettingsDestination.route, navController.currentDestination?.route)
    }
}
