package com.galreno.remote_source

import com.galreno.remote_source.di.RemoteSourceModule
import com.galreno.remote_source.models.AccountLoginBody
import com.galreno.remote_source.models.AccountRegisterBody
import com.galreno.remote_source.models.AccountRegisterVerifyBody
import com.galreno.remote_source.models.ServiceResponse
import com.galreno.remote_source.standin.RemoteServerStandIn
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The web API jobs through the app's own Retrofit setup (RemoteSourceModule), with the
 * "remote_source.baseUrl" setting pointing at the stand-in server.
 */
class RemoteSourceTest {
    private lateinit var server: RemoteServerStandIn

    @Before
    fun setUp() {
        server = RemoteServerStandIn().start()
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("remote_source.baseUrl")
    }

    /**
     * A getter, so each use builds a new Retrofit; one built after the failing-call test changes
     * the property picks up the dead port.
     */
    private val retrofit get() = RemoteSourceModule.provideRetrofit()

    @Test
    fun storeListsSoundFontsAndOneWithItsFiles() = runBlocking {
        val store = RemoteSourceModule.provideStoreService(retrofit)

        val list = store.listSoundFonts(0, 100).body()?.data?.soundFonts
        assertEquals(listOf("Kyber Hum", "Crystal Edge", "Old Temple"), list?.map { it.title })

        // Details are requested by the id the list returned, and index 1 is Crystal Edge.
        val details = store.getSoundFontDetails(list!![1].id).body()?.data
        assertEquals("Quaredor", details?.creator?.name)
        assertEquals(listOf("Ignition", "Swing"), details?.files?.map { it.name })
        assertTrue(details!!.files!!.all { it.url!!.startsWith(server.url) })
    }

    @Test
    fun termsOfServiceAndPrivacyPolicyAreLoaded() = runBlocking {
        val agreements = RemoteSourceModule.provideServiceAgreementsService(retrofit)

        val tos = agreements.getTOS().body()?.data
        val pp = agreements.getPP().body()?.data
        assertEquals("Terms of Service, version 3.", tos?.cultureBasedContent?.content)
        // lastModifiedAt is compared as the raw string the server sent.
        assertEquals("2024-05-02T09:30:00.000Z", tos?.lastModifiedAt)
        assertEquals("Privacy Policy, version 2.", pp?.cultureBasedContent?.content)
    }

    @Test
    fun registerThenLoginThenDelete() = runBlocking {
        val accounts = RemoteSourceModule.provideAccountService(retrofit)
        val email = "rey@example.com"

        // As VerifyAccountBLEMiddleware sends them: verify, then register with the e-mailed code
        val verify = accounts.verifyAccount(AccountRegisterVerifyBody("Secret1!", "Secret1!", email, null))
        // The verification token from this step must be sent along with the registration.
        val token = verify.body()?.data?.verificationToken
        assertNotNull(token)
        val register = accounts.registerAccount(
            AccountRegisterBody("Secret1!", "Secret1!", email, null, token, server.outbox[email])
        )
        assertTrue(register.isSuccessful)

        val login = accounts.loginAccount(AccountLoginBody(email, "Secret1!"))
        assertNotNull(login.body()?.data?.accessToken)

        // deleteAccount takes no arguments; the refused login after it shows that it removed the
        // account that had just logged in.
        assertTrue(accounts.deleteAccount().isSuccessful)
        assertFalse(accounts.loginAccount(AccountLoginBody(email, "Secret1!")).isSuccessful)
    }

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        server.accounts["finn@example.com"] = "Right1!"
        val accounts = RemoteSourceModule.provideAccountService(retrofit)

        val login = accounts.loginAccount(AccountLoginBody("finn@example.com", "Wrong1!"))

        assertEquals(401, login.code())
        // Retrofit leaves body null on a 401, so the message is read from the error body instead.
        assertEquals(null, login.body())
        val error = login.parseErrorResponse<_, ServiceResponse<Any>>()
        assertEquals("The email or password is incorrect.", error?.message)
    }

    @Test
    fun failingCallTurnsIntoTheErrorResponse() = runBlocking {
        // A port that nothing listens on
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("remote_source.baseUrl", "http://127.0.0.1:$port/")
        val store = RemoteSourceModule.provideStoreService(retrofit)

        val response = store.listSoundFonts(0, 100)

        // The connection failure comes back as a response, not a thrown exception: code 999, a
        // fixed message, and the exception's class name in the error body.
        assertEquals(999, response.code())
        assertEquals("Server is unreachable, please try again later.", response.message())
        assertTrue(response.errorBody()!!.string().contains("ConnectException"))
    }
}
