/*
 * Reduces base actions into a new BaseState through copy, tracking the connection state and a
 * lost-connection dialog. An unintended disconnect sets triggerLostConnectionDialog and marks the
 * store as reconnecting. A later IsNotified while reconnecting dismisses the stored dialog and
 * clears both. SetLostConnectionDialog stores the dialog and ends the reconnecting phase.
 */
package com.calrirel.base.store

import com.calrirel.base.store.BaseAction.ConnectionStateChanged
import com.calrirel.base.store.BaseAction.IntentionallyDisconnecting
import com.calrirel.base.store.BaseAction.SetLostConnectionDialog
import com.calrirel.ble_saber_source.models.ConnectionState
import com.calrirel.redux.Reducer

class BaseReducer : Reducer<BaseState, BaseAction> {
    override fun reduce(currentState: BaseState, action: BaseAction): BaseState {
        var result = currentState
        when (action) {
            IntentionallyDisconnecting -> {
                result = stateAfterIntentionallyDisconnecting(result)
            }
            is SetLostConnectionDialog -> {
                result = stateAfterSetLostConnectionDialog(result, action)
            }
            is ConnectionStateChanged -> {
                result = stateAfterConnectionStateChanged(result, action)
            }
            else -> {}
        }

        return result
    }

    private fun stateAfterIntentionallyDisconnecting(currentState: BaseState) =
        currentState.copy(intentionallyDisconnecting = true)

    private fun stateAfterSetLostConnectionDialog(
        currentState: BaseState,
        action: SetLostConnectionDialog
    ) = currentState.copy(lostConnectionDialog = action.dialog, isReconnecting = false)

    private fun stateAfterConnectionStateChanged(
        currentState: BaseState,
        action: ConnectionStateChanged
    ): BaseState {
        var result = currentState
        when(val connectionState = action.connectionState) {
            is ConnectionState.Connected -> {
                result = result.copy(connectionState = action.connectionState)
            }
            is ConnectionState.Disconnected -> {
                result =
                    if(!result.intentionallyDisconnecting && (!result.isReconnecting || connectionState.status == 133)) {
                        result.copy(
                            triggerLostConnectionDialog = true,
                            isReconnecting = true,
                            connectionState = action.connectionState,
                        )
                    } else {
                        // Intentional disconnects and repeat disconnects only record the state and
                        // leave triggerLostConnectionDialog as it was.
                        result.copy(connectionState = action.connectionState)
                    }
            }
            ConnectionState.IsNotified -> {
                // When not reconnecting, a notify only records the state and leaves the dialog
                // fields alone.
                result = if(!result.isReconnecting) {
                    result.copy(connectionState = action.connectionState)
                } else {
                    // The dialog is dismissed before its reference is dropped, so it is not left
                    // open after the state forgets it.
                    result.lostConnectionDialog?.dismiss()
                    result.copy(
                        triggerLostConnectionDialog = false,
                        lostConnectionDialog = null,
                        connectionState = action.connectionState,
                    )
                }
            }
        }
        return result
    }
}
