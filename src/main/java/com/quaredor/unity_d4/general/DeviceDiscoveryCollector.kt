/*
 * Collects scanned devices into manager.discoveries and reports each one with a name to the
 * callback, ignoring emissions while Bluetooth is off or no scan runs. A known address is reported
 * with its stored name. A new address gets a fresh Discovery entry and is reported at once. When
 * fetchNames is set, its name is then fetched, stored and reported a second time.
 */
package com.quaredor.unity_d4.general

import com.quaredor.unity_d3.general.BLEManager
import android.bluetooth.BluetoothDevice

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

private class DeviceDiscoveryCollector(
    private val manager: BLEManager,
    private val callback: (BluetoothDevice, String) -> Unit,
    private val fetchNames: Boolean
) : FlowCollector<BluetoothDevice> {
    override suspend fun emit(value: BluetoothDevice) {
        if (!this.manager.isBluetoothEnabled() || !this.manager.isScanning) {
            return
        }
        if (this.manager.discoveries[value.address] != null) {
            this.manager.discoveries[value.address]?.let {
                Timber.i("Current name of ${value.address} = $it")
                callback(
                    value,
                    it.getName()
                )
            }
        } else {
            Timber.i("New Discovery, reading name of ${value.address}(${value.bondState})")
            val discovery = BLEManager.Discovery(value.address)
            this.manager.discoveries[value.address] = discovery
            callback(value, discovery.getName())

            if (this.fetchNames) {
                val updater = DiscoveryNameUpdater(
                    this.manager,
                    value
                )
                val name = this.manager.fetchNameOfDevice(value, updater)
                // Re-reads the entry because the updater may have replaced it with a changed
                // isConnected during the fetch; the local discovery is used only if the entry is
                // gone.
                this.manager.discoveries[value.address] =
                    (this.manager.discoveries[value.address] ?: discovery).copy(name = name)
                callback(value, name)
            }
        }
    }
}
