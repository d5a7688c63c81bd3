/*
 * Turns a send failure into an exception for the suspended caller by resuming its continuation
 * with that exception.
 */
package com.calrirel.ble_saber_source

import com.quaredor.diatium.DiatiumResponsePayload
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class SendFailureHandler(private val continuation: Continuation<DiatiumResponsePayload>) :
    (Exception) -> Unit {
    override fun invoke(e: Exception) {
        continuation.resumeWithException(e)
    }
}
