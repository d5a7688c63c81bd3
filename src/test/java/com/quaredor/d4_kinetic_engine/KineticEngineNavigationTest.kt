/*
 * Renders the kinetic engine Navigation host in a Compose test with a connected saber, then checks
 * its start page and the move to blaster mode. The view models come from one viewModelFactory
 * whose initializers build each store through its module.
 */
package com.quaredor.d4_kinetic_engine

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.BlasterModeDestination
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.BlasterModeViewModel_Factory
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.di.BlasterModeModule
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.middleware.BlasterModeMiddleware_Factory
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.KineticEngineDestination
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.KineticEngineViewModel_Factory
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.di.KineticEngineModule
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.middleware.KineticEngineMiddleware_Factory
import com.quaredor.compose_extensions.ComposeTestSetup
import com.quaredor.compose_extensions.settle
import com.quaredor.unity_d4.D4TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The kinetic engine host's Navigation, its view models built by their modules and kept factories. */
@RunWith(RobolectricTestRunner::class)
class KineticEngineNavigationTest {
    private val compose = createComposeRule()

    /**
     * ComposeTestSetup is the outer rule, so it is set up before the compose rule and torn down
     * after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeTestSetup()).around(compose)

    private lateinit var d4: D4TestSupport

    @Before
    fun setUp() {
        d4 = D4TestSupport()
        // The saber is connected before any content is set.
        d4.connect()
    }

    @After
    fun tearDown() {
        // settle runs before d4.close(), in that order.
        settle()
        d4.close()
    }

    /**
     * viewModelFactory picks an initializer by the requested view model class, so each screen gets
     * a view model built over its own store and the shared services.
     */
    private fun factory() = viewModelFactory {
        initializer {
            KineticEngineViewModel_Factory.newInstance(KineticEngineModule().provideKineticEngineStore(
                KineticEngineMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore)))
        }
        initializer {
            BlasterModeViewModel_Factory.newInstance(BlasterModeModule().provideBlasterModeStore(
                BlasterModeMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore)))
        }
    }

    @Test
    fun startsOnTheKineticEnginePageAndOpensBlasterMode() {
        lateinit var navController: NavHostController
        // Set only by the finish callback. The test checks that opening blaster mode does not set
        // it.
        var finished = false
        compose.setContent {
            navController = rememberNavController()
            Navigation(navController, { finished = true }, factory())
        }

        // Text on the kinetic engine page marks the start destination.
        compose.onNodeWithText("Smooth Swing Sensitivity").assertExists()
        assertEquals(KineticEngineDestination.route, navController.currentDestination?.route)

        compose.onNodeWithText("Blaster Mode").performClick()
        // Lets navigation and recomposition finish before the route is read.
        compose.waitForIdle()

        assertEquals(BlasterModeDestination.route, navController.currentDestination?.route)
        compose.onNodeWithText("Button Hold Time").assertExists()
        assertEquals(false, finished)
    }
}
