/*
 * Ends the manager's pending operation when a read reply arrives, ignoring replies meant for other
 * actions.
 */
package com.quaredor.unity_d3.general

internal class ReadEndHandler(
    private val manager: BLEManager,
    private val action: BLEManager.Action
) : (UByteArray) -> Unit {
    override fun invoke(value: UByteArray) =
        if (manager.pendingAction == action) {
            manager.signalEndOfOperation()
        } else Unit
}
