/*
 * Runs the action through manager.actOnAction, passing the manager itself as the second argument.
 */
package com.quaredor.unity_d4.general

import com.quaredor.unity_d3.general.BLEManager

internal class PendingActionLaunch(
    private val action: BLEManager.Action,
    private val manager: BLEManager
) {
    fun run() {
        this.manager.actOnAction(this.action, this.manager)
    }
}
