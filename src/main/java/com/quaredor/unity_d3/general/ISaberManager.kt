/*
 * Declares the saber connection API. It exposes LiveData for Bluetooth availability, the connected
 * and discovered saber, and BLEManager's ConnectionState events, plus scan, connect, disconnect
 * and reconnect operations. connectToSaber returns a state stream to observe, and removeReference
 * defaults to true.
 */
package com.quaredor.unity_d3.general

import androidx.lifecycle.LiveData
import com.quaredor.unity_d3.models.ISaber
import com.calrirel.redux.Event

interface ISaberManager {
    val btEnabled: LiveData<Boolean>
    val connectedSaber: LiveData<ISaber>
    val discoveredSaber: LiveData<ISaber>
    val connectionState: LiveData<Event<BLEManager.ConnectionState>>
    fun peakPendingActions(): String
    fun invalidateDiscoveredSaber(address: String)
    fun isBTEnabled(): Boolean
    fun scheduleBTEnabled()
    fun scanSabers(fetchNames: Boolean)
    fun stopScanning()
    fun connectToSaber(saber: ISaber): LiveData<Event<BLEManager.ConnectionState>>
    fun disconnectSaber(removeReference: Boolean = true): LiveData<Boolean>
    fun reconnect(removeReference: Boolean = true, relayLiveData: (LiveData<Event<BLEManager.ConnectionState>>) -> Unit)
}
