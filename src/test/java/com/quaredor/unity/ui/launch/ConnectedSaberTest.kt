package com.quaredor.unity.ui.launch

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.calrirel.diatium3.Diatium3
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.db.DB
import com.quaredor.saber_state.di.SaberStateModule
import com.quaredor.saber_state.models.d3.BladeType
import com.quaredor.unity.R
import com.quaredor.unity.start.AppHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** What the app keeps of a saber when it connects, and the screens that start from it, run from the program's start. */
@RunWith(RobolectricTestRunner::class)
class ConnectedSaberTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /**
     * Builds the repository from SaberStateModule on DB(host.app) and reads off the main thread.
     * runCatching carries a failed read back as a Result, so getOrThrow rethrows its exception
     * here and result is never left null.
     */
    private fun <T> stored(read: suspend (SaberStateRepository) -> T): T {
        val module = SaberStateModule()
        val db = DB(host.app)
        val repository = module.provideSaberStateRepository(module.provideSaberStateD3Dao(db), module.provideSaberStateD4Dao(db))
        var result: Result<T>? = null
        CoroutineScope(Dispatchers.IO).launch { result = runCatching { read(repository) } }
        host.pumpUntil { result != null }
        return result!!.getOrThrow()
    }

    @Test
    fun aConnectedD4SaberIsStoredAndItsDashboardShowsIt() {
        val nova = StandInSaber.add(4, "Nova_01")
        val dashboard = host.enter(nova)

        // Expected values sit in one list beside the stored fields, so a single assertion shows
        // every field that differs.
        val state = stored { it.getStateD4(nova.address) }!!
        assertEquals(
            listOf<Any?>("Nova_01", 4.0f, 1, "Profile 1"),
            listOf(state.saberName, state.firmwareVersion, state.saberModelIndex, state.data.info?.currentProfileName)
        )
        // The battery text arrives after the dashboard opens, so the test pumps until it reads
        // 80%, the same level the D3 test finds stored as 80.
        host.pumpUntil { dashboard.findViewById<TextView>(R.id.batteryLevel).text.toString() == "80%" }
        assertTrue("Nova" in AppHost.texts(dashboard.window.decorView))
    }

    @Test
    fun theD4UserProfilesOfAFreshlyConnectedSaberLoad() {
        host.enter(StandInSaber.add(4, "Nova_01")).findViewById<android.view.View>(R.id.userProfiles).performClick()
        val profiles = host.follow()

        val list = profiles.findViewById<RecyclerView>(R.id.profiles)
        // Waits for all 8 profiles in the adapter, then for two of the names to be shown with no
        // dialog still up, so the list has settled.
        host.pumpUntil { list.adapter?.itemCount == 8 }
        host.pumpUntil { AppHost.texts(list).containsAll(listOf("Profile 1", "Guardian")) && ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    @Test
    fun aConnectedD3SaberIsStoredWithItsBlade() {
        val ember = StandInSaber.add(3, "Ember_02")
        ember.bladeType = Diatium3.BladeTypeIndex.PIXEL
        host.enter(ember)

        val state = stored { it.getStateD3(ember.address) }!!
        assertEquals(
            listOf<Any?>(BladeType.PIXEL, "Ember_02", 3.0f, 80),
            listOf(state.bladeType, state.saberName, state.firmwareVersion, state.batteryLevel)
        )
    }
}
