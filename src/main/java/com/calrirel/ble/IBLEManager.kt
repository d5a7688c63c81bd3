/*
 * Declares the BLE operations a manager must offer: checking the adapter, scanning, connecting,
 * reading, writing and subscribing to characteristics, and forwarding log lines. Results come back
 * through callbacks, not return values, and GattWrapper is the handle for a connection.
 */
package com.calrirel.ble

import android.bluetooth.le.ScanFilter

interface IBLEManager {

    fun isBluetoothEnabled(): Boolean
    fun scanDevices(
        filters: List<ScanFilter> = emptyList(),
        callback: (DeviceWrapper) -> Unit
    )
    fun stopScanning()
    /**
     * Only onCharWrite lacks a default, so every caller must supply it; the other callbacks
     * default to no-ops.
     */
    fun connectToDevice(
        deviceWrapper: DeviceWrapper,
        onConnectionStateChanged: (GattWrapper, Int, Int) -> Unit = { _, _, _ -> },
        onServicesDiscovered: (GattWrapper) -> Unit = {},
        onCharRead: (GattWrapper, serviceUUID: String, charUUID: String, value: ByteArray) -> Unit = { _, _, _, _ -> },
        onCharWrite: (serviceUUID: String, charUUID: String) -> Unit,
        onCharSubscribed: (serviceUUID: String, charUUID: String) -> Unit = { _, _ -> }
    )
    fun readCharacteristic(gattWrapper: GattWrapper, serviceUUID: String, charUUID: String)
    fun writeToCharacteristic(gattWrapper: GattWrapper, serviceUUID: String, charUUID: String, value: ByteArray)
    fun writeToCharacteristicNoResponse(gattWrapper: GattWrapper, serviceUUID: String, charUUID: String, value: ByteArray)
    fun disconnectFromDevice(gattWrapper: GattWrapper)
    fun subscribeToCharacteristic(gattWrapper: GattWrapper, serviceUUID: String, charUUID: String)
    fun subscribeToLog(onLog: (String) -> Unit)
}
