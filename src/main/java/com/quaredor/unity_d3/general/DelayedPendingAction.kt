package com.quaredor.unity_d3.general

import kotlinx.coroutines.delay

/**
 * Task to run a pending action after its delay
 */
class DelayedPendingAction(
    private val delayedAction: BLEManager.Action,
    private val action: BLEManager.Action,
    private val manager: BLEManager
) {
    /**
     * Run the task
     */
    suspend fun run() {
        // The wait comes from delayedAction, but the action that gets carried out is action.
        delay(delayedAction.delay)
        main {
            manager.actOnAction(action, manager)
        }
    }
}
