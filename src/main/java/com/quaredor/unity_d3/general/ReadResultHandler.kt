/*
 * When this action is pending, ends the operation first and then hands the value to its callback.
 * The action must be an Action.Read, or the cast throws.
 */
package com.quaredor.unity_d3.general

internal class ReadResultHandler(
    private val manager: BLEManager,
    private val action: BLEManager.Action
) : (UByteArray) -> Unit {
    override fun invoke(value: UByteArray) =
        if (manager.pendingAction == action) {
            manager.signalEndOfOperation()
            (action as BLEManager.Action.Read).callback.invoke(value)
        } else Unit
}
