/*
 * Logs SUBSCRIBED and ends the operation only when the manager's pending action is the one this
 * handler was created with.
 */
package com.quaredor.unity_d4.general

import com.quaredor.unity_d3.general.BLEManager

private class SubscribedHandler(
    private val manager: BLEManager,
    private val action: BLEManager.Action
) : () -> Unit {
    override fun invoke() {
        if (this.manager.pendingAction == this.action) {
            BLEManager.writeToConsole("SUBSCRIBED")
            this.manager.signalEndOfOperation()
        }
    }
}
