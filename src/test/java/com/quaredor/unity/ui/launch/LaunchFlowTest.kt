package com.quaredor.unity.ui.launch

import android.bluetooth.BluetoothAdapter
import android.view.View
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.quaredor.d4_changes.SaberChangesActivity
import com.quaredor.saber_state.db.DB
import com.quaredor.saber_state.di.SaberStateModule
import com.quaredor.unity.R
import com.quaredor.unity.start.AppHost
import com.quaredor.unity.ui.launch.d1_0_LoadingScreen.LoadingActivity
import com.quaredor.unity.ui.launch.d1_1_LoadingScreenIgnited.LoadingIgnitedActivity
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.ConnectSaberActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launch flow as the program runs it: from the launcher activity, against the stand-in sabers. */
@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /**
     * Launch, then two follows: loading, loading ignited, connect. The cast fails the test if the
     * third screen is anything else.
     */
    private fun connectScreen(): ConnectSaberActivity {
        host.launch()
        host.follow()
        return host.follow() as ConnectSaberActivity
    }

    /**
     * Waits up to 20 seconds for the next started intent. An intent with no component gives false
     * rather than a crash.
     */
    private fun entered(intentClass: Class<*>) = host.nextIntent(20_000).component?.className == intentClass.name

    @Test
    fun theLoadingScreensLeadToTheConnectScreen() {
        assertTrue(host.launch() is LoadingActivity)
        assertTrue(host.follow() is LoadingIgnitedActivity)
        assertTrue(host.follow() is ConnectSaberActivity)
    }

    @Test
    fun theConnectScreenListsBothSabers() {
        val nova = StandInSaber.add(4, "Nova_01")
        val ember = StandInSaber.add(3, "Ember_02")
        val connect = connectScreen()

        assertTrue("Nova" in AppHost.texts(host.saberRow(nova.address)))
        assertTrue("Ember" in AppHost.texts(host.saberRow(ember.address)))
        // The count text belongs to no single row, so it is looked for in the whole window.
        assertTrue("2 Smart Sabers Found" in AppHost.texts(connect.window.decorView))
    }

    @Test
    fun tappingTheD4SaberEntersTheD4App() {
        val nova = StandInSaber.add(4, "Nova_01")
        connectScreen()

        host.saberRow(nova.address).performClick()

        // Both the D4 and the D3 app have a WalkthroughActivity, and the fully qualified names
        // keep them apart.
        assertTrue(entered(com.quaredor.unity_d4.ui.launch.d1_4_Walkthrough.WalkthroughActivity::class.java))
    }

    @Test
    fun tappingTheD3SaberEntersTheD3App() {
        val ember = StandInSaber.add(3, "Ember_02")
        connectScreen()

        host.saberRow(ember.address).performClick()

        assertTrue(entered(com.quaredor.unity_d3.ui.launch.d1_4_Walkthrough.WalkthroughActivity::class.java))
    }

    @Test
    fun aSaberWithNoNameShowsItsErrorDialog() {
        val nameless = StandInSaber.add(4, "")
        connectScreen()

        host.saberRow(nameless.address).performClick()

        host.dialog { "Connection Failed" in it && "Your saber is unavailable. Please try again." in it }
    }

    @Test
    fun aSaberThatStaysSilentGivesTheConnectionFailedDialog() {
        val ember = StandInSaber.add(3, "Ember_02")
        // A silent saber never answers, so the connect attempts run out. The 60-second wait covers
        // all of them, and Code 2005 is the code the store test expects after five attempts.
        ember.silent = true
        connectScreen()

        host.saberRow(ember.address).performClick()

        host.dialog(60_000) { texts -> "Connection Failed" in texts && texts.any { it.endsWith("Code 2005") } }
    }

    @Test
    fun anOfflineSaberSavedEarlierEntersTheD4AppOffline() {
        val module = SaberStateModule()
        val db = DB(host.app)
        val saved = CoroutineScope(Dispatchers.IO).launch {
            module.provideSaberStateRepository(module.provideSaberStateD3Dao(db), module.provideSaberStateD4Dao(db))
                .modifyD4("02:80:E1:03:09:01") { it.copy(saberName = "Vader_10") }
        }
        host.pumpUntil { saved.isCompleted }
        connectScreen()

        host.saberRow("02:80:E1:03:09:01").performClick()
        // The dialog's action button is what leads on to SaberChangesActivity.
        host.dialog { texts -> texts.any { it.startsWith("This saber is currently offline") } }
            .findViewById<View>(R.id.action).performClick()

        assertTrue(entered(SaberChangesActivity::class.java))
    }

    @Test
    fun bluetoothOffAsksToEnableItWithoutClaimingMissingPermissions() {
        // Bluetooth is off before the screens start. The connect screen must ask to enable it and
        // show the enable text, without also showing the missing-permissions text.
        shadowOf(host.bluetooth).setEnabled(false)
        val connect = connectScreen()

        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, host.nextIntent().action)
        host.pumpUntil { "Please enable bluetooth" in AppHost.texts(connect.window.decorView) }
        assertTrue("Missing Permissions" !in AppHost.texts(connect.window.decorView))
    }
}
