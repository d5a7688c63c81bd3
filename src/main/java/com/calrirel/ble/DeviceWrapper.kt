/*
 * Holds a scanned device's address, its optional name and an internal platform handle.
 */
package com.calrirel.ble

import android.bluetooth.BluetoothDevice

class DeviceWrapper(
    val address: String,
    val name: String?,
    internal val bleDevice: BluetoothDevice?
)
