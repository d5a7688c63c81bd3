/*
 * Turns GATT state changes into a boolean callback. Connected gives true and disconnected gives
 * false, while other states and the status are ignored.
 */
package com.calrirel.ble_saber_source

import android.bluetooth.BluetoothProfile
import com.calrirel.ble.GattWrapper

private class FetchNameConnectionStateListener(private val onConnectionStateChange: (Boolean) -> Unit)
    : (GattWrapper, Int, Int) -> Unit {
    override fun invoke(wrapper: GattWrapper, status: Int, newState: Int) {
        when(newState) {
            BluetoothProfile.STATE_CONNECTED -> onConnectionStateChange(true)
            BluetoothProfile.STATE_DISCONNECTED -> onConnectionStateChange(false)
        }
    }
}
