/*
 * Collects saber scan results and, when Bluetooth is enabled and a found saber has the previous
 * saber's id, launches the reconnect relay block for it on the IO dispatcher.
 */
package com.calrirel.ble_saber_source

import com.calrirel.ble_saber_source.models.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ReconnectSaberCollector<T>(val saberSource: SaberSource, val previousSaber: ISaber, val relayConnectionStateFlow: suspend (connectionState: Flow<ConnectionState>) -> Unit):
    FlowCollector<ISaber?> {
    override suspend fun emit(saber: ISaber?) {
        saberSource.writeToConsole("Found ${saber?.id ?: "null"}")
        if (saberSource.isBTEnabled() && saber?.id == previousSaber.id) {
            // Each match launches in a new scope that nothing here keeps, so repeated matches
            // start separate reconnects that this class cannot cancel.
            CoroutineScope(Dispatchers.IO).launch(
                block = reconnectRelayBlock(saberSource, saber, relayConnectionStateFlow)
            )
        }
    }
}
