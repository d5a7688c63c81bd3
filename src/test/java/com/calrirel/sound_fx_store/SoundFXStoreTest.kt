package com.calrirel.sound_fx_store

import com.calrirel.sound_fx_store.screens.sound_fx_store.SoundFXStoreViewModel
import com.calrirel.sound_fx_store.screens.sound_fx_store.SoundFXStoreViewModel_Factory
import com.calrirel.sound_fx_store.screens.sound_fx_store.di.SoundFXStoreModule
import com.calrirel.sound_fx_store.screens.sound_fx_store.store.middleware.SoundFXStoreMiddleware_Factory
import com.galreno.remote_source.di.RemoteSourceModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store screen with its two tabs: the sound fonts and My Purchases. */
@RunWith(RobolectricTestRunner::class)
class SoundFXStoreTest {
    private lateinit var support: StoreTestSupport

    @Before
    fun setUp() {
        support = StoreTestSupport()
    }

    @After
    fun tearDown() = support.close()

    /**
     * Each call builds a new store and middleware, so view models in different tests share no
     * store state.
     */
    private fun viewModel(): SoundFXStoreViewModel = SoundFXStoreViewModel_Factory.newInstance(
        SoundFXStoreModule().provideSoundFXStoreStore(
            SoundFXStoreMiddleware_Factory.newInstance(
                support.saberService,
                RemoteSourceModule.provideStoreService(support.retrofit),
                RemoteSourceModule.providePurchasesService(support.retrofit),
                support.dataStore,
            )
        )
    )

    @Test
    fun storeTabListsTheSoundFonts() {
        val viewModel = viewModel()

        // Runs the main looper until the first non-empty list arrives, then compares titles and
        // authors in the order the server gives them.
        val state = support.await(viewModel.state) { it.fonts.isNotEmpty() }

        assertEquals(listOf("Kyber Hum", "Crystal Edge", "Old Temple"), state.fonts.map { it.title })
        assertEquals(listOf("Calrirel", "Quaredor", "Galreno"), state.fonts.map { it.author })
    }

    @Test
    fun myPurchasesOfALoggedInUserAreEmptyWhileUnpaid() {
        // The token is written before the view model exists, so checkAuthenticated finds it.
        runBlocking { support.dataStore.updateAccessToken("a-token") }
        val viewModel = viewModel()

        viewModel.checkAuthenticated()
        // Purchases are asked for only after the state shows the login.
        assertTrue(support.await(viewModel.state) { it.isLoggedIn }.isLoggedIn)
        viewModel.getPurchases()

        // Waits for the logged GotPurchases action, so the state check after it runs once the
        // purchases answer has been handled.
        assertTrue(support.awaitLogged("GotPurchases(purchases=[])"))
        assertEquals(emptyList<Any>(), viewModel.state.value.purchases)
    }

    @Test
    fun withoutATokenTheUserIsLoggedOut() {
        val viewModel = viewModel()

        viewModel.checkAuthenticated()

        // The log line shows that the check completed with false, whatever value isLoggedIn held
        // beforehand.
        assertTrue(support.awaitLogged("SetAuthenticated(authenticated=false)"))
        assertEquals(false, viewModel.state.value.isLoggedIn)
    }
}
