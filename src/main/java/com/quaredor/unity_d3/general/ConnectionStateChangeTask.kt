/*
 * Turns one GATT connection-state report into follow-up work. A successful connect starts service
 * discovery. A successful disconnect, or any status other than GATT_SUCCESS, closes the gatt,
 * writes to the console and reports Disconnected with that status to the device callback's
 * connectionStateCallback.
 */
package com.quaredor.unity_d3.general

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import timber.log.Timber

/**
 * Task to process a connection state change
 */
class ConnectionStateChangeTask(
    private val status: Int,
    private val newState: Int,
    private val deviceAddress: String,
    private val gatt: BluetoothGatt?,
    private val callback: BLEManager.DeviceGattCallback
) {
    /**
     * Run the task
     */
    fun run() {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Other states, such as connecting, fall through here and nothing happens.
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    BLEManager.writeToConsole("CONNECTED")
                    Timber.tag("BluetoothGattCallback").w("Successfully connected to $deviceAddress")
                    // Only discovery starts here; this task never passes a connected state to
                    // connectionStateCallback.
                    gatt?.discoverServices()
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    Timber.tag("BluetoothGattCallback").w("Successfully disconnected from $deviceAddress")
                    gatt?.close()
                    BLEManager.writeToConsole("DISCONNECTED: $status ${BLEManager.statuses[status]}")
                    BLEManager.writeToConsole("")
                    // The gatt argument is null, so the listener receives only the Disconnected
                    // state carrying the status.
                    callback.connectionStateCallback.invoke(null, BLEManager.ConnectionState.Disconnected(status))
                }
            }
        } else {
            // A failing status counts as a disconnect whatever newState is. For example, status 8
            // with STATE_CONNECTED still closes the gatt and reports Disconnected(8).
            Timber.tag("BluetoothGattCallback").w("Error $status encountered for $deviceAddress! Disconnecting...")
            gatt?.close()
            BLEManager.writeToConsole("DISCONNECTED: $status ${BLEManager.statuses[status]}")
            BLEManager.writeToConsole("")
            callback.connectionStateCallback.invoke(null, BLEManager.ConnectionState.Disconnected(status))
        }
    }
}
