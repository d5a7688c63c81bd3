/*
 * Checks that the settings info store, as SettingsInfoModule builds it, shows the connected
 * saber's firmware version and whether an access token is saved. Both values are set on d4's
 * shared state before the store exists.
 */
package com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo

import com.quaredor.unity_d4.D4TestSupport
import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.di.SettingsInfoModule
import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoAction
import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.middleware.SettingsInfoBLEMiddleware_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsInfoTest {
    private lateinit var d4: D4TestSupport

    @Before
    fun setUp() {
        d4 = D4TestSupport()
    }

    @After
    fun tearDown() = d4.close()

    @Test
    fun firmwareVersionAndSignedInStateAreShown() {
        val saber = d4.connect()
        d4.await {
            d4.saberStates.modifyD4(saber.id) { it.copy(firmwareVersion = 4.2f) }
            d4.dataStore.updateAccessToken("token-1")
        }
        val store = SettingsInfoModule().provideSettingsInfoStore(
            SettingsInfoBLEMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore)
        )

        d4.await {
            store.dispatch(SettingsInfoAction.RequestFirmwareVersion)
            store.dispatch(SettingsInfoAction.GetSignedInStatus)
        }

        // The float 4.2 is shown as the text "Version 4.2", and the saved token makes isSignedIn
        // true.
        assertEquals("Version 4.2" to true, store.state.value.let { it.firmwareVersion to it.isSignedIn })
    }
}
