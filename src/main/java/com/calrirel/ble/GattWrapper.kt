/*
 * Holds a GATT connection that may be null; services() then gives an empty list.
 */
package com.calrirel.ble

import android.bluetooth.BluetoothGatt

class GattWrapper(
    internal val gatt: BluetoothGatt?
) {
    fun hasGatt() = gatt != null
    fun services() = gatt?.services ?: emptyList()
}
