/*
 * Derives each new device-type state through data-class copies, so the state passed in is never
 * altered.
 */
package com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store

import com.calrirel.redux.Reducer

class DeviceTypeReducer : Reducer<DeviceTypeState, DeviceTypeAction> {

    override fun reduce(currentState: DeviceTypeState, action: DeviceTypeAction): DeviceTypeState {
        var newState = currentState

        // Any other action falls to the empty branch, so the same state instance is returned.
        when (action) {
            is DeviceTypeAction.GotDeviceModel -> {
                newState = stateAfterGotDeviceNameAndModel(newState, action)
            }
            DeviceTypeAction.SaberDisconnected -> {
                newState = stateAfterSaberDisconnected(newState)
            }
            else -> {}
        }

        return newState
    }

    /**
     * Only the model index changes; for example, GotDeviceModel(3) gives modelIndex 3 and keeps
     * isConnected and deviceTypes as they were.
     */
    private fun stateAfterGotDeviceNameAndModel(
        currentState: DeviceTypeState,
        action: DeviceTypeAction.GotDeviceModel
    ): DeviceTypeState =
        currentState.copy(
            modelIndex = action.modelIndex
        )

    /**
     * Nothing in this reducer sets isConnected back to true.
     */
    private fun stateAfterSaberDisconnected(currentState: DeviceTypeState) =
        currentState.copy(isConnected = false)

}
