/*
 * Runs the account deletion store against a local server started per test, reached through
 * RemoteSourceModule's own Retrofit and account service. A deletion after a login empties the
 * server's accounts. A deletion with no login leaves an error state, which Reset returns to idle.
 */
package com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount

import com.galreno.remote_source.di.RemoteSourceModule
import com.galreno.remote_source.models.AccountLoginBody
import com.galreno.remote_source.standin.RemoteServerStandIn
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.di.SettingsDeleteAccountModule
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.SettingsDeleteAccountAction
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.SettingsDeleteAccountState.AccountDeletionState
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.store.middleware.SettingsDeleteAccountMiddleware_Factory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store against the stand-in web server, through the app's own Retrofit setup. */
@RunWith(RobolectricTestRunner::class)
class SettingsDeleteAccountTest {
    private lateinit var server: RemoteServerStandIn

    @Before
    fun setUp() {
        server = RemoteServerStandIn().start()
    }

    @After
    fun tearDown() {
        server.close()
        // Removes the remote_source.baseUrl system property so it does not carry over into later
        // tests in the same JVM.
        System.clearProperty("remote_source.baseUrl")
    }

    /**
     * A getter, so every read builds a new Retrofit and account service; the login and the store's
     * deletion go through separate instances.
     */
    private val accounts get() = RemoteSourceModule.provideAccountService(RemoteSourceModule.provideRetrofit())

    private fun store() = SettingsDeleteAccountModule().provideSettingsDeleteAccountStore(
        SettingsDeleteAccountMiddleware_Factory.newInstance(accounts)
    )

    @Test
    fun theSignedInAccountIsDeleted() = runBlocking {
        server.accounts["rey@example.com"] = "Secret1!"
        accounts.loginAccount(AccountLoginBody("rey@example.com", "Secret1!"))
        val store = store()

        store.dispatch(SettingsDeleteAccountAction.DeleteAccount)

        assertEquals(AccountDeletionState.Deleted, store.state.value.accountDeletionState)
        assertTrue(server.accounts.isEmpty())
    }

    @Test
    fun aRefusedDeletionIsShownAsAnErrorUntilReset() = runBlocking {
        val store = store()

        store.dispatch(SettingsDeleteAccountAction.DeleteAccount)
        // Read before Reset changes the state.
        val refused = store.state.value.accountDeletionState
        store.dispatch(SettingsDeleteAccountAction.Reset)

        assertTrue(refused is AccountDeletionState.Error)
        assertEquals(AccountDeletionState.Idle, store.state.value.accountDeletionState)
    }
}
