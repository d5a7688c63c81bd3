/*
 * Payload handler that reports every response payload as handled.
 */
package com.calrirel.ble_saber_source

import com.quaredor.diatium.DiatiumResponsePayload

private object AlwaysTruePayloadHandler : (DiatiumResponsePayload) -> Boolean {
    override fun invoke(payload: DiatiumResponsePayload): Boolean {
        return true
    }
}
