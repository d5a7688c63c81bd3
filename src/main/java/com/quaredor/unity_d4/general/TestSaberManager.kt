/*
 * Implements ISaberManager without real Bluetooth. Bluetooth always reads as enabled, connecting
 * always reports success, and disconnecting always reports a disconnect. Connect and disconnect
 * change the connected saber at once. They then post connection-state events from a coroutine that
 * switches to the main dispatcher, all into the one shared connectionState LiveData. Scanning,
 * reconnecting and invalidation do nothing.
 */
package com.quaredor.unity_d4.general

import com.quaredor.unity_d3.general.BLEManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.quaredor.unity_d4.models.ISaber
import com.calrirel.redux.Event
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TestSaberManager : ISaberManager {

    override val btEnabled: LiveData<Boolean> get() = _btEnabled
    override val connectedSaber: LiveData<ISaber> get() = _connectedSaber
    override val discoveredSaber: LiveData<ISaber> get() = _discoveredSaber

    private var scanTimer: Timer? = null
    private val _btEnabled = MutableLiveData<Boolean>(true)
    private val _connectedSaber = MutableLiveData<ISaber>()
    private val _discoveredSaber = MutableLiveData<ISaber>()

    private val _connectionState = MutableLiveData<Event<BLEManager.ConnectionState>>()

    /**
     * The saber is set on the calling thread with setValue, so this must be called on the main
     * thread. Every caller gets back the same shared LiveData.
     */
    override fun connectToSaber(saber: ISaber): LiveData<Event<BLEManager.ConnectionState>> {
        _connectedSaber.value = saber
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                // Both states are set in one main-thread block. Active observers see Connected and
                // then IsNotified, while an observer that becomes active later gets only
                // IsNotified.
                _connectionState.value =
                    Event(BLEManager.ConnectionState.Connected)
                _connectionState.value =
                    Event(BLEManager.ConnectionState.IsNotified)
            }
        }
        return connectionState
    }

    override fun disconnectSaber(removeReference: Boolean): LiveData<Boolean> {
        _connectedSaber.value = null
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                _connectionState.value =
                    Event(BLEManager.ConnectionState.Disconnected(31))
            }
        }
        // The liveData builder block is empty, so the returned LiveData never emits.
        return liveData { }
    }

    override fun invalidateDiscoveredSaber(address: String) {
    }

    override fun isBTEnabled(): Boolean {
        return true
    }

    override fun peakPendingActions(): String {
        return ""
    }

    override fun reconnect(
        removeReference: Boolean,
        relayLiveData: (LiveData<Event<BLEManager.ConnectionState>>) -> Unit
    ) {
    }

    override fun scanSabers(fetchNames: Boolean) {
    }

    override fun scheduleBTEnabled() {
    }

    override fun stopScanning() {
        scanTimer?.cancel()
        scanTimer = null
    }

    override val connectionState: LiveData<Event<BLEManager.ConnectionState>>
        get() =
            _connectionState
}
