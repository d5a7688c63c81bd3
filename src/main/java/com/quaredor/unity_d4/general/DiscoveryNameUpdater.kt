/*
 * Records whether the name-fetch connection is up by copying the device's discovery entry with
 * isConnected set; with no entry, null is stored.
 */
package com.quaredor.unity_d4.general

import com.quaredor.unity_d3.general.BLEManager
import android.bluetooth.BluetoothDevice

internal class DiscoveryNameUpdater(
    private val manager: BLEManager,
    private val device: BluetoothDevice
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        this.manager.discoveries[this.device.address] =
            this.manager.discoveries[this.device.address]?.copy(isConnected = success)
    }
}
