/*
 * Reconnects a saber through the source and then hands the source's connection-state flow to a
 * relay callback. The two calls run in that order inside one coroutine.
 */
package com.calrirel.ble_saber_source

import com.calrirel.ble_saber_source.models.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

private suspend inline fun SaberSource.reconnectAndRelay(
    saber: ISaber,
    crossinline relayConnectionStateFlow: suspend (Flow<ConnectionState>) -> Unit
) {
    connectToSaber(saber)
    // The relay only starts once connectToSaber has returned.
    relayConnectionStateFlow(connectionState)
}

// The coroutine block that ReconnectSaberCollector launches for a rediscovered saber.
internal fun reconnectRelayBlock(
    saberSource: SaberSource,
    saber: ISaber,
    relayConnectionStateFlow: suspend (Flow<ConnectionState>) -> Unit
): suspend CoroutineScope.() -> Unit = {
    saberSource.reconnectAndRelay(saber, relayConnectionStateFlow)
}
