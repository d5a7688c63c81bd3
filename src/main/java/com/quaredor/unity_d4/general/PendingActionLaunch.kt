package com.quaredor.unity_d4.general

/**
 * Wraps an action and its manager so that launching it can be passed as a plain function
 * reference.
 */
private class PendingActionLaunch(
    private val action: BLEManager.Action,
    private val manager: BLEManager
) {
    fun run() {
        BLEManager.actOnAction(this.action, this.manager)
    }
}
