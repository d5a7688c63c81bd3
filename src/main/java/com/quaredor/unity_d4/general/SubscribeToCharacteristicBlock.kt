/*
 * A suspending extension lambda on BLEManager that subscribes it to one GATT characteristic. It
 * replaces the manager's subscriptionValue handler and enables notifications on connectedGatt.
 */
package com.quaredor.unity_d4.general

import com.quaredor.unity_d3.general.BLEManager
import java.util.UUID

internal val subscribeToCharacteristicBlock: suspend BLEManager.(
    serviceUUID: String,
    charUUID: String,
    callback: (UByteArray) -> Unit,
    onSubscribed: () -> Unit
) -> Unit =
    { serviceUUID, charUUID, callback, onSubscribed ->
        // Forward only the values coming from the subscribed characteristic
        subscriptionValue = { (uuid, value) ->
            if (uuid == charUUID) callback(value)
        }
        connectedGatt?.let { gatt ->
            val serviceId = UUID.fromString(serviceUUID)
            val charId = UUID.fromString(charUUID)
            val service = gatt
                .getService(serviceId)
            val characteristic = service
                ?.getCharacteristic(charId)

            characteristic?.let {
                // Client Characteristic Configuration descriptor
                val descriptorUUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
                enableNotifications(descriptorUUID, it)
            }
            // onSubscribed runs whenever a GATT connection exists, even if the service or
            // characteristic is not found. With no connection it is never called.
            onSubscribed()
        }
    }
