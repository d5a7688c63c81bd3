/*
 * Builds the terms-of-service and privacy-policy view models, each through its module, over one
 * agreements service on support.retrofit. It waits until each state's text is non-empty and then
 * compares the text and the lastUpdated string with what the server sends. Each test gets a fresh
 * StoreTestSupport and closes it afterwards.
 */
package com.calrirel.sound_fx_store

import com.calrirel.sound_fx_store.screens.pp.PPViewModel_Factory
import com.calrirel.sound_fx_store.screens.pp.di.PPModule
import com.calrirel.sound_fx_store.screens.pp.store.middleware.PPBLEMiddleware_Factory
import com.calrirel.sound_fx_store.screens.tos.TOSViewModel_Factory
import com.calrirel.sound_fx_store.screens.tos.di.TOSModule
import com.calrirel.sound_fx_store.screens.tos.store.middleware.TOSBLEMiddleware_Factory
import com.galreno.remote_source.di.RemoteSourceModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Terms of service and privacy policy, read from create account. */
@RunWith(RobolectricTestRunner::class)
class AgreementsTest {
    private lateinit var support: StoreTestSupport

    @Before
    fun setUp() {
        support = StoreTestSupport()
    }

    @After
    fun tearDown() = support.close()

    @Test
    fun termsOfServiceAndPrivacyPolicyAreLoaded() {
        val agreements = RemoteSourceModule.provideServiceAgreementsService(support.retrofit)
        val tos = TOSViewModel_Factory.newInstance(
            TOSModule().provideTOSStore(TOSBLEMiddleware_Factory.newInstance(agreements))
        )
        val pp = PPViewModel_Factory.newInstance(
            PPModule().providePPStore(PPBLEMiddleware_Factory.newInstance(agreements))
        )

        // Each wait ends once its text has loaded, and the two loads are awaited one after the
        // other.
        val tosState = support.await(tos.state) { it.tos.isNotEmpty() }
        val ppState = support.await(pp.state) { it.pp.isNotEmpty() }

        assertEquals("Terms of Service, version 3.", tosState.tos)
        // lastUpdated is compared as text that is already formatted for display.
        assertEquals("May 2, 2024", tosState.lastUpdated)
        assertEquals("Privacy Policy, version 2.", ppState.pp)
        assertEquals("Mar 18, 2024", ppState.lastUpdated)
    }
}
