/*
 * Declares the contract for finding, connecting to and disconnecting a saber. Bluetooth state and
 * results are exposed as LiveData for observers, and connection progress is wrapped in Event
 * values.
 */
package com.quaredor.unity_d4.general

import com.quaredor.unity_d3.general.BLEManager
import androidx.lifecycle.LiveData
import com.quaredor.unity_d4.models.ISaber
import com.calrirel.redux.Event

interface ISaberManager {

    fun connectToSaber(saber: ISaber): LiveData<Event<BLEManager.ConnectionState>>
    fun disconnectSaber(removeReference: Boolean = true): LiveData<Boolean>
    val btEnabled: LiveData<Boolean>
    val connectedSaber: LiveData<ISaber>
    val connectionState: LiveData<Event<BLEManager.ConnectionState>>
    val discoveredSaber: LiveData<ISaber>
    fun invalidateDiscoveredSaber(address: String)
    fun isBTEnabled(): Boolean
    fun peakPendingActions(): String
    /**
     * The result goes to relayLiveData instead of being returned. removeReference defaults to
     * true, as it does in disconnectSaber.
     */
    fun reconnect(
        removeReference: Boolean = true,
        relayLiveData: (LiveData<Event<BLEManager.ConnectionState>>) -> Unit
    )
    fun scanSabers(fetchNames: Boolean)
    fun scheduleBTEnabled()
    fun stopScanning()
}
