package com.calrirel.ble_saber_source

import com.calrirel.ble_saber_source.models.ConnectionState
import kotlinx.coroutines.flow.Flow

private suspend inline fun SaberSource.reconnectAndRelay(
    saber: ISaber,
    crossinline relayConnectionStateFlow: suspend (Flow<ConnectionState>) -> Unit
) {
    connectToSaber(saber)
    // The state flow is relayed only after connectToSaber has returned.
    relayConnectionStateFlow(connectionState)
}
