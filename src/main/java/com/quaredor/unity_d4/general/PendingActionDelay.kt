/*
 * Waits for the delay of the delayed action, then hands a PendingActionLaunch for action to main;
 * the two actions may differ.
 */
package com.quaredor.unity_d4.general

import com.quaredor.unity_d3.general.BLEManager
import kotlinx.coroutines.delay

private class PendingActionDelay(
    private val delayed: BLEManager.Action,
    private val action: BLEManager.Action,
    private val manager: BLEManager
) {
    suspend fun run() {
        delay(this.delayed.delay)
        main(
            PendingActionLaunch(
                this.action,
                this.manager
            )::run
        )
    }
}
