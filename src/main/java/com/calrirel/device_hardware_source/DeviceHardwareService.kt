/*
 * Exposes Bluetooth on/off state as a nullable StateFlow, with calls to register and unregister
 * the receiver that feeds it.
 */
package com.calrirel.device_hardware_source

import kotlinx.coroutines.flow.StateFlow

interface DeviceHardwareService {
    val isBluetoothEnabled: StateFlow<Boolean?>

    fun registerBluetoothStateReceiver()

    fun unregisterBluetoothStateReceiver()

}
