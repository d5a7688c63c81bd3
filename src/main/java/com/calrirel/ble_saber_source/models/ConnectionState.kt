/*
 * Models a BLE link's state: isConnected is true for IsNotified and Connected, and false for
 * Disconnected, which carries a status code.
 */
package com.calrirel.ble_saber_source.models

import com.calrirel.ble.GattWrapper

sealed class ConnectionState(val isConnected: Boolean, val name: String) {
    data object IsNotified: ConnectionState(true, "IsNotified")
    data class Connected(
        val gattWrapper: GattWrapper,
    ): ConnectionState(true,"Connected")
    data class Disconnected(val status: Int): ConnectionState(false,"Disconnected")
}
