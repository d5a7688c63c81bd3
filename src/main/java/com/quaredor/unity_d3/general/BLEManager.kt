package com.quaredor.unity_d3.general

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BLEManager : ISaberManager {
    sealed class ConnectionState {
        data class NativeError(val exception: GattException.NativeException) : ConnectionState()

        object Connecting : ConnectionState()
        object Connected : ConnectionState()
        object IsNotified : ConnectionState()
        object IsBonded : ConnectionState()
        object IsRefreshed : ConnectionState()

        data class Disconnected(val status: Int) : ConnectionState()
    }

    private var subscriptionValue: (Pair<String, UByteArray>) -> Unit = {}

    fun subscribeToCharacteristic(
        charUUID: String,
        serviceUUID: String,
        callback: (UByteArray) -> Unit,
        onSubscribed: () -> Unit
    ) {
        // The whole block runs on an IO thread, so onSubscribed is called off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // Each call replaces the single forwarder, so only the most recently subscribed
            // characteristic's values reach a callback.
            val subscribe: suspend () -> Unit = {
                // Forward only values coming from the subscribed characteristic
                subscriptionValue = { if (it.first == charUUID) callback(it.second) }
                connectedGatt?.let { gatt ->
                    val serviceId = UUID.fromString(serviceUUID)
                    // A malformed UUID string throws here, inside the coroutine, not in the
                    // caller.
                    val charId = UUID.fromString(charUUID)
                    val service = gatt.getService(serviceId)
                    val characteristic = service?.getCharacteristic(charId)
                    characteristic?.let {
                        // Client Characteristic Configuration descriptor
                        val descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
                        this@BLEManager.enableNotifications(descriptorUuid, it)
                    }
                    // Reached even when the service or characteristic is missing, but never when
                    // there is no connected GATT.
                    onSubscribed()
                }
            }
            subscribe()
        }
    }
}
