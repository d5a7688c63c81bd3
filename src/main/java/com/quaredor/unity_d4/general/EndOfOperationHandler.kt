/*
 * Ignores the received bytes and ends the manager's operation only if the pending action is still
 * the one this handler was built for.
 */
package com.quaredor.unity_d4.general

import com.quaredor.unity_d3.general.BLEManager
import kotlin.UByteArray

private class EndOfOperationHandler(
    private val manager: BLEManager,
    private val action: BLEManager.Action
) : (UByteArray) -> Unit {
    override fun invoke(it: UByteArray) {
        if (this.manager.pendingAction == this.action) {
            this.manager.signalEndOfOperation()
        }
    }
}
