/*
 * Payload check that accepts every response payload unconditionally.
 */
package com.calrirel.ble_saber_source

import com.quaredor.diatium.DiatiumResponsePayload

private object AlwaysTruePayloadCheck : (DiatiumResponsePayload) -> Boolean {
    override fun invoke(payload: DiatiumResponsePayload): Boolean {
        return true
    }
}
