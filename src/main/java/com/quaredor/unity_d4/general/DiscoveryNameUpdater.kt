package com.quaredor.unity_d4.general

import android.bluetooth.BluetoothDevice

private class DiscoveryNameUpdater(
    private val manager: BLEManager,
    private val device: BluetoothDevice
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // If the address has no entry, the map stores null rather than creating an entry.
        this.manager.discoveries[this.device.address] =
            this.manager.discoveries[this.device.address]?.copy(success = success)
    }
}
