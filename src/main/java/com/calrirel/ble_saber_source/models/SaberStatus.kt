/*
 * Status events for saber commands, each stamped with its creation time in milliseconds. Idle is a
 * singleton, so its timestamp is set once on first use.
 */
package com.calrirel.ble_saber_source.models

import com.quaredor.diatium.DiatiumResponsePayload

open class SaberStatus(val timestamp: Long = System.currentTimeMillis()) {
    open class Complete(val commandCode: Int, val payload: DiatiumResponsePayload): SaberStatus()
    object Idle: SaberStatus()
    class Begin: SaberStatus()
    data class Timeout(val command: Int): SaberStatus()
    class Error(e: String?): SaberStatus() { val exception = Exception(e) }
    class NewlyDiscovered: SaberStatus()
    class Progress: SaberStatus()
}
