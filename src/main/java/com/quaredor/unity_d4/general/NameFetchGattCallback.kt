package com.quaredor.unity_d4.general

import com.quaredor.unity_d3.general.BLEManager
import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat

import kotlin.ReplaceWith

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import timber.log.Timber

/**
 * Connects to one device only to read its name characteristic. It then disconnects and resumes the
 * continuation with the name, or "Error" when the read fails.
 */
private class NameFetchGattCallback(
    private val device: BluetoothDevice,
    private val onStateChange: (Boolean) -> Unit,
    private val manager: BLEManager,
    private val continuation: Continuation<String>
) : BluetoothGattCallback() {
    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        Timber.i("Connection state $newState for ${this.device.address}, status=$status")
        when (newState) {
            // A disconnect reports false to onStateChange whatever the status, after closing gatt.
            BluetoothProfile.STATE_DISCONNECTED -> {
                gatt?.close()
                this.onStateChange(false)
            }

            BluetoothProfile.STATE_CONNECTED -> {
                this.onStateChange(true)
                // Any status but GATT_SUCCESS closes the gatt and resumes with "Error". From
                // Android 12 (S), discovery also needs BLUETOOTH_CONNECT. Without it, no discovery
                // starts and no name is read.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    gatt?.close()
                    this.onStateChange(false)
                    this.continuation.resume("Error")
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(
                        this.manager.context,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    gatt?.discoverServices()
                }
            }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        Timber.i("onServicesDiscovered")
        // The same permission check is repeated because every GATT call from S onward needs
        // BLUETOOTH_CONNECT.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(
                this.manager.context,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Timber.i("readCharacteristic")
            // A failed discovery or a missing name characteristic disconnects and resumes with
            // "Error".
            val nameCharacteristic = if (status == BluetoothGatt.GATT_SUCCESS) SaberManager2.getNameCharacteristic(gatt) else null
            if (nameCharacteristic != null) {
                gatt?.readCharacteristic(nameCharacteristic)
            } else {
                gatt?.disconnect()
                this.continuation.resume("Error")
            }
        }
    }

    /**
     * Older platforms call this overload. It passes the characteristic's cached value to the newer
     * overload, so both paths share one handler.
     */
    @Deprecated("Deprecated in Java", ReplaceWith("onCharacteristicRead(gatt, characteristic, value, status)"))
    override fun onCharacteristicRead(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        if (gatt != null && characteristic != null) {
            val value = characteristic.value
            onCharacteristicRead(
                gatt,
                characteristic,
                value,
                status
            )
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray,
        status: Int
    ) {
        // A read of any other characteristic is ignored and does not resume the continuation.
        if (characteristic.uuid == SaberManager2.getNameCharacteristic(gatt)?.uuid) {
            val name = with(NewFirmware) { value.toUByteArray().convertToString() }
            Timber.i("onCharacteristicRead name=$name")
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(
                    this.manager.context,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The disconnect later arrives as STATE_DISCONNECTED, which closes gatt and
                // reports false.
                gatt.disconnect()
            }
            // A continuation may resume only once, so only one matching read may reach this line.
            // A failed read resumes with "Error", as BLEManager.fetchNameOfDevice does for any failed step.
            this.continuation.resume(if (status == BluetoothGatt.GATT_SUCCESS) name else "Error")
        }
    }
}
