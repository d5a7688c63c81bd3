/*
 * Fake ISaberManager that touches no hardware: Bluetooth always reports enabled, while scanning,
 * reconnect and invalidation do nothing. Connect and disconnect only update LiveData:
 * connectToSaber stores the saber and then publishes Connected followed by IsNotified on the main
 * thread. disconnectSaber clears the saber and publishes Disconnected with status 31, which
 * BLEManager.statuses lists as UNSPECIFIED_ERROR.
 */
package com.quaredor.unity_d3.general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.quaredor.unity_d3.models.ISaber
import com.calrirel.redux.Event
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TestSaberManager : ISaberManager {
    private val _btEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    private val _connectionState = MutableLiveData<Event<BLEManager.ConnectionState>>()
    private val _connectedSaber = MutableLiveData<ISaber>()
    private val _discoveredSaber = MutableLiveData<ISaber>()

    private var scanTimer: Timer? = null

    override val btEnabled: LiveData<Boolean>
        get() = _btEnabled


    override val connectedSaber: LiveData<ISaber>
        get() = _connectedSaber

    override val discoveredSaber: LiveData<ISaber>
        get() = _discoveredSaber

    override val connectionState: LiveData<Event<BLEManager.ConnectionState>>
        get() = _connectionState

    override fun peakPendingActions(): String {
        return ""
    }

    override fun invalidateDiscoveredSaber(address: String) {

    }

    override fun isBTEnabled(): Boolean {
        return true
    }

    override fun scheduleBTEnabled() {

    }

    override fun scanSabers(fetchNames: Boolean) {

    }

    override fun stopScanning() {
        scanTimer?.cancel()
        scanTimer = null
    }

    override fun connectToSaber(saber: ISaber): LiveData<Event<BLEManager.ConnectionState>> {
        // setValue requires the caller to be on the main thread; the state updates below run from
        // an IO coroutine, so they switch to Dispatchers.Main.
        this._connectedSaber.value = saber

        // Both events are set back to back on the main thread, so an observer that has not yet
        // received the first one may see only IsNotified.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                _connectionState.value = Event(BLEManager.ConnectionState.Connected)
                _connectionState.value = Event(BLEManager.ConnectionState.IsNotified)
            }
        }

        return connectionState
    }

    override fun disconnectSaber(removeReference: Boolean): LiveData<Boolean> {
        this._connectedSaber.value = null

        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                _connectionState.value = Event(BLEManager.ConnectionState.Disconnected(31))
            }
        }

        // A liveData builder with an empty block, so observers never receive a value.
        return liveData {  }
    }

    override fun reconnect(
        removeReference: Boolean,
        relayLiveData: (LiveData<Event<BLEManager.ConnectionState>>) -> Unit
    ) {

    }
}
