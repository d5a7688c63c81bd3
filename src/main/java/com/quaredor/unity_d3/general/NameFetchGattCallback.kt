/*
 * Runs a one-off GATT session that reads a device's name for a suspended caller. Connecting starts
 * service discovery, and discovery reads the characteristic returned by SaberManager2's companion
 * getNameCharacteristic. The read bytes are decoded with NewFirmware's convertToString, the link
 * is disconnected, and the continuation is resumed with the name. Connection changes are reported
 * to onConnectionStateChange as true or false along the way. A failed connect, discovery or read
 * resumes with null.
 */
package com.quaredor.unity_d3.general

import android.Manifest.permission.BLUETOOTH_CONNECT
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import timber.log.Timber

/**
 * Gatt callback for fetching names
 */
class NameFetchGattCallback(
    private val device: BluetoothDevice,
    private val onConnectionStateChange: (connected: Boolean) -> Unit,
    private val manager: BLEManager,
    private val continuation: Continuation<String?>
) : BluetoothGattCallback() {

    /**
     * Each report is logged, but only the connected and disconnected states are acted on.
     */
    @SuppressLint("MissingPermission")
    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        Timber.i("Connection state $newState for ${device.address}, status=$status")
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                // The listener hears connected first. A failed status then closes the gatt,
                // reports disconnected and resumes with a null name.
                onConnectionStateChange.invoke(true)
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    gatt?.close()
                    onConnectionStateChange.invoke(false)
                    continuation.resume(null)
                } else if (Build.VERSION.SDK_INT.let {
                        it < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(
                            manager.context,
                            BLUETOOTH_CONNECT
                        ) == PackageManager.PERMISSION_GRANTED
                    }) {
                    // The discovery result arrives in onServicesDiscovered.
                    gatt?.discoverServices()
                }
            }
            BluetoothProfile.STATE_DISCONNECTED -> {
                // The continuation is not resumed here; a failed connect, a failed discovery or a
                // matching name read resumes it.
                gatt?.close()
                onConnectionStateChange.invoke(false)
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        Timber.i("onServicesDiscovered")
        if (Build.VERSION.SDK_INT.let {
                it < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(
                    manager.context,
                    BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            Timber.i("readCharacteristic")
            if (gatt != null) {
                // Only the name characteristic is read, and its reply arrives in
                // onCharacteristicRead. A failed discovery or a missing characteristic disconnects
                // and resumes with a null name.
                val nameCharacteristic = if (status == BluetoothGatt.GATT_SUCCESS) {
                    SaberManager2.Companion.getNameCharacteristic(gatt)
                } else null
                if (nameCharacteristic != null) {
                    gatt.readCharacteristic(nameCharacteristic)
                } else {
                    // The disconnect leads to a STATE_DISCONNECTED report, where the gatt is
                    // closed and false is reported. The continuation has already been resumed
                    // here.
                    gatt.disconnect()
                    continuation.resume(null)
                }
            }
        }
    }

    /**
     * Platforms before Android 13 call this three-argument form. It takes the bytes from
     * characteristic.value and forwards them to the four-argument overload, so both paths share
     * one handler. A null gatt or characteristic is ignored.
     */
    @SuppressLint("MissingPermission")
    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("onCharacteristicRead(gatt, characteristic, characteristic.value, status)")
    )
    override fun onCharacteristicRead(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        if (gatt != null && characteristic != null) {
            val value = characteristic.value
            onCharacteristicRead(gatt, characteristic, value, status)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray,
        status: Int
    ) {
        // Only a read whose UUID matches the name characteristic resumes the continuation. The
        // UUID is looked up again from this gatt rather than kept from onServicesDiscovered.
        if (characteristic.uuid == SaberManager2.Companion.getNameCharacteristic(gatt)?.uuid) {
            // A failed read still resumes the continuation, with null, so the caller is not left
            // waiting.
            val name = if (status == BluetoothGatt.GATT_SUCCESS) {
                with(NewFirmware) { value.asUByteArray().convertToString() }
            } else null
            Timber.i("onCharacteristicRead name=$name")
            if (Build.VERSION.SDK_INT.let {
                    it < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(
                        manager.context,
                        BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED
                }) {
                // Without the permission the link is not disconnected, but the name is still
                // returned.
                gatt.disconnect()
            }
            continuation.resume(name)
        }
    }
}
