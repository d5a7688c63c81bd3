/*
 * When the pending action still matches, ends the operation first and then gives the bytes to the
 * action's Read callback; the cast requires a Read action.
 */
package com.quaredor.unity_d4.general

import com.quaredor.unity_d3.general.BLEManager
import kotlin.UByteArray

private class ReadActionHandler(
    private val manager: BLEManager,
    private val action: BLEManager.Action
) : (UByteArray) -> Unit {
    override fun invoke(it: UByteArray) {
        if (this.manager.pendingAction == this.action) {
            this.manager.signalEndOfOperation()
            (this.action as BLEManager.Action.Read).callback(it)
        }
    }
}
