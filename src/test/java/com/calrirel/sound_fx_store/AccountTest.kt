/*
 * Drives the create-password, verify-account and login view models, each built through its Dagger
 * factory and di module, against support.server. Each test gets a fresh StoreTestSupport in setUp
 * and closes it in tearDown. The registration test opens verification, reads the code the server
 * put in its outbox, submits it, then logs in and checks that a token reached the data store. The
 * password-rule test reads state.value right after each change without waiting.
 */
package com.calrirel.sound_fx_store

import androidx.lifecycle.SavedStateHandle
import com.calrirel.sound_fx_store.screens.create_password.CreatePasswordDestination
import com.calrirel.sound_fx_store.screens.create_password.CreatePasswordViewModel_Factory
import com.calrirel.sound_fx_store.screens.create_password.di.CreatePasswordModule
import com.calrirel.sound_fx_store.screens.create_password.store.middleware.CreatePasswordBLEMiddleware_Factory
import com.calrirel.sound_fx_store.screens.login.LoginViewModel
import com.calrirel.sound_fx_store.screens.login.LoginViewModel_Factory
import com.calrirel.sound_fx_store.screens.login.di.LoginModule
import com.calrirel.sound_fx_store.screens.login.store.middleware.LoginBLEMiddleware_Factory
import com.calrirel.sound_fx_store.screens.verify_account.VerifyAccountDestination
import com.calrirel.sound_fx_store.screens.verify_account.VerifyAccountViewModel_Factory
import com.calrirel.sound_fx_store.screens.verify_account.di.VerifyAccountModule
import com.calrirel.sound_fx_store.screens.verify_account.store.middleware.VerifyAccountBLEMiddleware_Factory
import com.galreno.remote_source.di.RemoteSourceModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Create password, verify account (verify, then register) and login. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var support: StoreTestSupport

    @Before
    fun setUp() {
        support = StoreTestSupport()
    }

    @After
    fun tearDown() = support.close()

    /**
     * Each call builds a new account service over the same support.retrofit.
     */
    private fun accountService() = RemoteSourceModule.provideAccountService(support.retrofit)

    /**
     * The login middleware gets support.dataStore, which is where the tests look for the saved
     * token.
     */
    private fun loginViewModel(): LoginViewModel = LoginViewModel_Factory.newInstance(
        LoginModule().provideLoginStore(
            LoginBLEMiddleware_Factory.newInstance(accountService(), support.dataStore)
        )
    )

    @Test
    fun registerThenLoginStoresTheToken() {
        val email = "rey@example.com"
        // The email and password reach the view model as navigation arguments in the
        // SavedStateHandle.
        val verify = VerifyAccountViewModel_Factory.newInstance(
            VerifyAccountModule().provideVerifyAccountStore(
                VerifyAccountBLEMiddleware_Factory.newInstance(accountService())
            ),
            SavedStateHandle(mapOf(VerifyAccountDestination.EMAIL to email, VerifyAccountDestination.PASSWORD to "Secret1!")),
        )
        // Opening the screen asks for the code (register/verify)
        support.await(verify.state) { it.verificationToken.isNotEmpty() }
        // The server's outbox is keyed by email and holds the code sent for it.
        verify.onVerificationCodeChanged(support.server.outbox.getValue(email))
        verify.onVerifyCodeClicked()
        // Waiting for either outcome lets a failure end the wait and show up in the assertions
        // below, instead of in a timeout.
        val verified = support.await(verify.state) { it.codeVerified || it.error != null }
        assertNull(verified.error)
        assertTrue(verified.codeVerified)

        val login = loginViewModel()
        login.onEmailChange(email)
        login.onPasswordChange("Secret1!")
        login.onLoginClick()

        assertTrue(support.await(login.state) { it.isLoginSuccess }.isLoginSuccess)
        // readAccessToken is a suspend call, hence runBlocking.
        assertNotNull(runBlocking { support.dataStore.readAccessToken() })
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        // Seeds the server with an account whose password differs from the one typed in.
        support.server.accounts["finn@example.com"] = "Right1!"
        val login = loginViewModel()
        login.onEmailChange("finn@example.com")
        login.onPasswordChange("Wrong1!")
        login.onLoginClick()

        // Waits only for loading to end, whatever the result.
        val state = support.await(login.state) { !it.isLoading }

        // The error string is the server's message, shown unchanged.
        assertEquals("The email or password is incorrect.", state.error)
        assertFalse(state.isLoginSuccess)
        assertNull(runBlocking { support.dataStore.readAccessToken() })
    }

    @Test
    fun passwordRule() {
        val viewModel = CreatePasswordViewModel_Factory.newInstance(
            CreatePasswordModule().provideCreatePasswordStore(
                CreatePasswordBLEMiddleware_Factory.newInstance(support.saberService)
            ),
            SavedStateHandle(mapOf(CreatePasswordDestination.EMAIL to "rey@example.com")),
        )
        // Returns the length rule and the mixed-character rule as a pair; for example, "Abc1!" has
        // 5 characters and fails only the length rule.
        fun check(password: String): Pair<Boolean, Boolean> {
            viewModel.onPasswordChanged(password)
            val state = viewModel.state.value
            return state.atLeast8Characters to state.containsALetterNumberSpecialCharacterAndCapital
        }

        assertEquals(true to true, check("Abcdefg1!"))
        assertEquals(false to true, check("Abc1!"))
        assertEquals(true to false, check("abcdefg1!"))  // no capital
        assertEquals(true to false, check("ABCDEFG1!"))  // no lower case
        assertEquals(true to false, check("Abcdefgh!"))  // no digit
        assertEquals(true to false, check("Abcdefgh1"))  // no punctuation
        // A space fails the mixed rule even though every required kind of character is present.
        assertEquals(true to false, check("Abcd efg1!")) // a space

        viewModel.onPasswordChanged("Abcdefg1!")
        viewModel.onPasswordConfirmationChanged("Abcdefg1!")
        assertTrue(viewModel.state.value.passwordsMatch)
        // passwordsMatch is recomputed when the password changes, not only when the confirmation
        // does.
        viewModel.onPasswordChanged("Abcdefg1?")
        assertFalse(viewModel.state.value.passwordsMatch)
    }
}
