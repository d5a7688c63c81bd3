/*
 * Contract for the service that scans for, connects to and talks with sabers. Scanning fills
 * discoveredSaber, connecting fills connectedSaber and moves connectionState, and commands go out
 * through send or sendNoResponse. State is exposed as StateFlow or LiveData, so callers observe it
 * rather than poll.
 */
package com.calrirel.ble_saber_source

import androidx.lifecycle.LiveData
import com.quaredor.diatium.DiatiumCommand
import com.quaredor.diatium.DiatiumCommandPayload
import com.quaredor.diatium.DiatiumResponsePayload
import com.calrirel.ble_saber_source.models.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ISaberService {
    fun isBTEnabled(): Boolean

    val btEnabled: LiveData<Boolean>

    fun scheduleBTEnabled()

    /**
     * Nullable, like connectedSaber: both are null until a saber is found or connected.
     */
    val discoveredSaber: StateFlow<ISaber?>

    val connectedSaber: StateFlow<ISaber?>

    val connectionState: StateFlow<ConnectionState>

    fun scanSabers(fetchNames: Boolean)

    fun stopScanning()

    fun invalidateDiscovery(address: String)

    fun connectToSaber(saber: ISaber)


    fun getDiatiumVersion(saber: ISaber): Int
    suspend fun subscribe(saber: ISaber)


    fun disconnectSaber(removeReference: Boolean = true)
    /**
     * The caller passes a suspend function that receives a Flow of ConnectionState, so it can
     * follow the reconnect as it progresses.
     */
    fun reconnect(removeReference: Boolean = true, relayConnectionStateFlow: suspend (Flow<ConnectionState>) -> Unit)

    fun subscribeToConnectionStateChanges(onEvent: suspend (ConnectionState)->Unit)

    fun peakPendingActions(): String

    /**
     * P is the payload type sent and R the reply type; the result is nullable, and
     * validateResponse accepts every reply unless a check is passed. sendNoResponse takes the same
     * arguments but is not suspend and returns nothing.
     */
    suspend fun <P : DiatiumCommandPayload, R : DiatiumResponsePayload> send(
        saber: ISaber,
        command: DiatiumCommand<P, R>,
        payload: P,
        validateResponse: (R)->Boolean = { true }
    ): R?

    fun <P : DiatiumCommandPayload, R : DiatiumResponsePayload> sendNoResponse(
        saber: ISaber,
        command: DiatiumCommand<P, R>,
        payload: P,
        validateResponse: (R)->Boolean = { true }
    )
}
