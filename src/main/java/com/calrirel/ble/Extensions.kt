/*
 * Helpers for BLE debugging and payload formatting: logging a GATT service tree through Timber,
 * and turning byte arrays into text or spaced hex.
 */
package com.calrirel.ble

import android.bluetooth.BluetoothGatt
import timber.log.Timber

fun BluetoothGatt.printGattTable() {
    // The services list is only filled after discovery, so an empty list logs a hint and returns.
    if (services.isEmpty()) {
        Timber.tag("printGattTable")
            .i("No service and characteristic available, call discoverServices() first?")
        return
    }
    val builder = StringBuilder()
    services.forEach { service ->
        builder.append("\nService ${service.uuid}\n")
        service.characteristics.forEach { characteristic ->
            builder.append("\tChar ${characteristic.uuid}\n")
            characteristic.descriptors.forEach { descriptor ->
                builder.append("\t\tDescriptor ${descriptor.uuid}\n")
            }
        }
    }
    Timber.tag("printGattTable").i(builder.toString())
}

/**
 * Zero bytes are dropped rather than ending the text, and each other byte maps to the char with
 * that code, e.g. [0x41, 0x00, 0x42] gives "AB".
 */
fun UByteArray.convertToString(): String = this.mapNotNull { ubyte ->
    if (ubyte == 0.toUByte()) null else ubyte.toInt().toChar()
}.joinToString(separator = "")

/**
 * Each byte becomes two uppercase hex digits, e.g. [-1, 10] gives "FF 0A".
 */
fun ByteArray.toHexString() : String =
    joinToString(separator = " ",
        transform = { String.format("%02X", it) })
