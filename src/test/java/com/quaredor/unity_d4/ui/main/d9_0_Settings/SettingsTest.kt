/*
 * Checks the settings store, as SettingsModule builds it. The Bluetooth setting is loaded from a
 * connected saber and toggled, and the signed-in state follows the access token in d4's data store
 * through a logout.
 */
package com.quaredor.unity_d4.ui.main.d9_0_Settings

import com.quaredor.unity_d4.D4TestSupport
import com.quaredor.unity_d4.ui.main.d9_0_Settings.di.SettingsModule
import com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsAction
import com.quaredor.unity_d4.ui.main.d9_0_Settings.store.middleware.SettingsBLEMiddleware_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var d4: D4TestSupport

    @Before
    fun setUp() {
        d4 = D4TestSupport()
    }

    @After
    fun tearDown() = d4.close()

    /**
     * The same data store fills both of the middleware's data store parameters.
     */
    private fun store() = SettingsModule().provideSettingsStore(
        SettingsBLEMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore, d4.dataStore)
    )

    @Test
    fun theBluetoothSettingIsReadAndSwitched() {
        val saber = d4.connect()
        val store = store()

        d4.await { store.dispatch(SettingsAction.LoadSettings) }
        // The !! fails the test if loading left the setting null.
        val loaded = store.state.value.bluetoothEnabled!!
        d4.await { store.dispatch(SettingsAction.EditBluetooth(!loaded)) }

        assertEquals(!loaded, store.state.value.bluetoothEnabled)
        // Turning Bluetooth off saves 0 in bluetoothSettings; turning it on saves 1.
        assertEquals(if (loaded) 0 else 1, d4.stored(saber.id)?.data?.info?.bluetoothSettings)
    }

    @Test
    fun aSignedInUserIsShownAndLoggedOut() {
        d4.await { d4.dataStore.updateAccessToken("token-1") }
        val store = store()

        d4.await { store.dispatch(SettingsAction.LoadSettings) }
        val loaded = store.state.value.isLoggedIn
        d4.await { store.dispatch(SettingsAction.Logout) }

        assertEquals(true, loaded)
        assertEquals(false, store.state.value.isLoggedIn)
        // d4.await hands back the block's value, here the token read after the logout.
        assertNull(d4.await { d4.dataStore.readAccessToken() })
    }
}
