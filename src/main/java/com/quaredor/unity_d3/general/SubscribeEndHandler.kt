/*
 * Logs SUBSCRIBED and ends the pending operation, but only when the manager's pending action is
 * this action.
 */
package com.quaredor.unity_d3.general

internal class SubscribeEndHandler(
    private val manager: BLEManager,
    private val action: BLEManager.Action
) : () -> Unit {
    override fun invoke() = if (manager.pendingAction == action) {
        BLEManager.writeToConsole("SUBSCRIBED")
        manager.signalEndOfOperation()
    } else Unit
}
