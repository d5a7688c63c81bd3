/*
 * Handles one GATT connection-state change for a device. A successful connect starts service
 * discovery. A successful disconnect or any failed status closes the gatt, writes to the console
 * and reports Disconnected with the status to the callback.
 */
package com.quaredor.unity_d4.general

import com.quaredor.unity_d3.general.BLEManager
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile

import timber.log.Timber

private class ConnectionStateChangeTask(
    private val status: Int,
    private val newState: Int,
    private val deviceAddress: String,
    private val gatt: BluetoothGatt?,
    private val callback: BLEManager.DeviceGattCallback
) {
    fun run() {
        // A non-success status takes the else branch whatever newState is, so a failed connect and
        // a failed disconnect are both reported as Disconnected.
        if (this.status == BluetoothGatt.GATT_SUCCESS) {
            // Success with a newState other than connected or disconnected matches neither branch
            // and does nothing.
            if (this.newState == BluetoothProfile.STATE_CONNECTED) {
                BLEManager.writeToConsole("CONNECTED")
                Timber.tag("BluetoothGattCallback").w("Successfully connected to ${this.deviceAddress}")
                gatt?.discoverServices()
            } else if (this.newState == BluetoothProfile.STATE_DISCONNECTED) {
                Timber.tag("BluetoothGattCallback").w("Successfully disconnected from ${this.deviceAddress}")
                gatt?.close()
                BLEManager.writeToConsole("DISCONNECTED: ${this.status} ${BLEManager.statuses[this.status]}")
                BLEManager.writeToConsole("")
                // The gatt passed to the callback is null because it has just been closed.
                callback.connectionStateCallback(
                    null,
                    BLEManager.ConnectionState.Disconnected(
                        this.status
                    )
                )
            }
        } else {
            Timber.tag("BluetoothGattCallback")
                .w("Error ${this.status} encountered for ${this.deviceAddress}! Disconnecting...")
            gatt?.close()
            BLEManager.writeToConsole("DISCONNECTED: ${this.status} ${BLEManager.statuses[this.status]}")
            BLEManager.writeToConsole("")
            callback.connectionStateCallback(
                null,
                BLEManager.ConnectionState.Disconnected(
                    this.status
                )
            )
        }
    }
}
