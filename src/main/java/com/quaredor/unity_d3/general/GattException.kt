package com.quaredor.unity_d3.general

/**
 * An error of a GATT connection; NativeException is one that the Android Bluetooth stack itself
 * reported. BLEManager.ConnectionState.NativeError carries it.
 */
open class GattException(message: String? = null) : Exception(message) {
    class NativeException(message: String? = null) : GattException(message)
}
