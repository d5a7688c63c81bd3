/*
 * Renders the store's Navigation with a view model factory built from di modules and generated
 * factories, then checks that it opens on the store route. After the store's list has loaded,
 * clicking one item should navigate to the sound font route with that item's id as the argument,
 * and that page should then show the item's description. Each test gets a fresh StoreTestSupport
 * in setUp and closes it in tearDown.
 */
package com.calrirel.sound_fx_store

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.calrirel.sound_fx_store.screens.sound_font.SoundFontDestination
import com.calrirel.sound_fx_store.screens.sound_font.SoundFontViewModel_Factory
import com.calrirel.sound_fx_store.screens.sound_font.di.SoundFontModule
import com.calrirel.sound_fx_store.screens.sound_font.store.middleware.SoundFontBLEMiddleware_Factory
import com.calrirel.sound_fx_store.screens.sound_fx_store.SoundFXStoreDestination
import com.calrirel.sound_fx_store.screens.sound_fx_store.SoundFXStoreViewModel_Factory
import com.calrirel.sound_fx_store.screens.sound_fx_store.di.SoundFXStoreModule
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.middleware.SoundFXStoreMiddleware_Factory
import com.galreno.remote_source.di.RemoteSourceModule
import com.quaredor.audio_player.di.AudioPlayerModule
import com.quaredor.compose_extensions.ComposeTestSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store host's Navigation against the stand-in server, its view models built by their modules and kept factories. */
@RunWith(RobolectricTestRunner::class)
class SoundFXStoreNavigationTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeTestSetup()).around(compose)

    private lateinit var support: StoreTestSupport

    @Before
    fun setUp() {
        support = StoreTestSupport()
    }

    @After
    fun tearDown() = support.close()

    /**
     * viewModelFactory keys each initializer by its return type, and the factory picks one by the
     * requested class; storeService is built once per factory and shared by both initializers.
     */
    private fun factory() = viewModelFactory {
        val storeService = RemoteSourceModule.provideStoreService(support.retrofit)
        initializer {
            SoundFXStoreViewModel_Factory.newInstance(SoundFXStoreModule().provideSoundFXStoreStore(
                SoundFXStoreMiddleware_Factory.newInstance(support.saberService, storeService,
                    RemoteSourceModule.providePurchasesService(support.retrofit), support.dataStore)))
        }
        initializer {
            SoundFontViewModel_Factory.newInstance(SoundFontModule().provideSoundFontStore(
                SoundFontBLEMiddleware_Factory.newInstance(support.saberService, storeService,
                    AudioPlayerModule().provideAudioPlayerService(), support.dataStore)),
                createSavedStateHandle())
        }
    }

    @Test
    fun startsOnTheStoreAndOpensASoundFontsPage() {
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            Navigation(navController, {}, factory())
        }

        // waitUntil throws if the item has not appeared within 5000 ms.
        compose.waitUntil(5000) { compose.onAllNodesWithText("CRYSTAL EDGE").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(SoundFXStoreDestination.route, navController.currentDestination?.route)

        compose.onNodeWithText("CRYSTAL EDGE").performClick()
        compose.waitForIdle()

        assertEquals(SoundFontDestination.route, navController.currentDestination?.route)
        // The clicked item's id, as the server lists it, becomes the route argument.
        assertEquals("sf-2", navController.currentBackStackEntry?.arguments?.getString(SoundFontDestination.SOUND_FONT_ID))
        // The description appears only after the sound font view model has loaded the item by that
        // id.
        compose.waitUntil(5000) {
            compose.onAllNodesWithText("Bright swings and a sharp ignition.").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
