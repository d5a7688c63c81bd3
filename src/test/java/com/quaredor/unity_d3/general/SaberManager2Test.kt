package com.quaredor.unity_d3.general

import android.os.Looper
import androidx.lifecycle.Observer
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.quaredor.unity_d3.models.SaberModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The manager the D3 screens create with SaberManager2(this): it scans for sabers on the MLDP
 * service, splits the advertised Name_NN, and makes a saber the connected one once its link is up.
 */
@RunWith(RobolectricTestRunner::class)
class SaberManager2Test {
    private val context = RuntimeEnvironment.getApplication()

    init {
        StandInSaber.install(context)
        StandInSaber.add(3, "Rey_6")
        StandInSaber.add(4, "Kylo_12")
    }

    @After
    fun tearDown() = StandInSaber.uninstall()

    /**
     * Pumps for at most 5 seconds, then returns without failing. A timeout shows up as a failed
     * assertion or a null !! after the call.
     */
    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun scanFindsTheD3SaberAndConnectingMakesItTheConnectedSaber() {
        val manager = SaberManager2(context)
        manager.scanSabers(false)
        pumpUntil { manager.discoveredSaber.value != null }
        manager.stopScanning()
        val saber = manager.discoveredSaber.value!!
        assertEquals("Rey", saber.saberName)
        assertEquals(SaberModel.AURORA, saber.saberModel)

        // The LiveData that connectToSaber returns keeps an observer for the rest of the test.
        manager.connectToSaber(saber).observeForever(Observer { })
        pumpUntil { manager.connectedSaber.value != null }
        assertSame(saber, manager.connectedSaber.value)
        assertEquals(true, manager.connectionState.value?.peekContent()?.isConnected)
    }
}
