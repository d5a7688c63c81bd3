/*
 * Handles a command's response payload by asking the saber to stop the executable's timer,
 * resuming the waiting coroutine with the payload only when that stop succeeds.
 */
package com.calrirel.ble_saber_source

import com.quaredor.diatium.DiatiumResponsePayload
import com.quaredor.diatium.Executable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StopTimerResponseHandler(
    private val saber: ISaber,
    private val executable: Executable,
    private val continuation: Continuation<DiatiumResponsePayload>,
) :
    (DiatiumResponsePayload) -> Boolean {
    override fun invoke(it: DiatiumResponsePayload): Boolean {
        val done = saber.stopTimer(executable.readable)
        // On false the continuation stays suspended and false is returned to the caller.
        if (done) {
            continuation.resume(it)
        }
        return done
    }
}
