/*
 * Handles each BluetoothDevice emitted by a scan while Bluetooth is on and the manager is
 * scanning. A device already in manager.discoveries is reported with its cached name. On a first
 * sighting, a new Discovery is stored and reported with its own name. If fetchNames is set,
 * fetchNameOfDevice is called, the entry's connected flag and name are updated, and the device is
 * reported again.
 */
package com.quaredor.unity_d3.general

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Collector to handle when a device is discovered
 */
class DeviceCollector(
    private val manager: BLEManager,
    private val callback: (BluetoothDevice, String?) -> Unit,
    private val fetchNames: Boolean
) : FlowCollector<BluetoothDevice> {
    override suspend fun emit(value: BluetoothDevice) {
        // Devices emitted after scanning stops or Bluetooth is turned off are dropped without a
        // callback.
        if (manager.isBluetoothEnabled() && manager.isScanning) {
            if (manager.discoveries[value.address] != null) {
                manager.discoveries[value.address]?.let {
                    Timber.i("Current name of ${value.address} = $it")
                    callback.invoke(value, it.getName())
                }
            } else {
                Timber.i("New Discovery, reading name of ${value.address}(${value.bondState})")
                val discovery = BLEManager.Discovery(value.address)
                // Because the entry is stored before any fetch, later emissions for this address
                // take the cached branch and never fetch again.
                manager.discoveries[value.address] = discovery
                callback.invoke(value, discovery.getName())
                if (fetchNames) {
                    val name = manager.fetchNameOfDevice(value) { connected ->
                        manager.discoveries[value.address] =
                            manager.discoveries[value.address]?.copy(
                                isConnected = connected
                            )
                    }
                    // The new entry is built from the stored Discovery, so the connected value
                    // written during the fetch is kept.
                    manager.discoveries[value.address] =
                        (manager.discoveries[value.address] ?: discovery).copy(name = name)
                    // When fetching, a new device reaches the callback twice: first with the
                    // Discovery's own name, then with the fetched name.
                    callback.invoke(value, name)
                }
            }
        }
    }
}
