/*
 * Turns device-type actions into new states: only GotDeviceModel and SaberDisconnected produce a
 * changed copy, and every other action returns the incoming state as is, leaving its work to the
 * middleware.
 */
package com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store

import com.calrirel.redux.Reducer

class DeviceTypeReducer : Reducer<DeviceTypeState, DeviceTypeAction> {
    override fun reduce(currentState: DeviceTypeState, action: DeviceTypeAction): DeviceTypeState {
        var state: DeviceTypeState = currentState
        when (action) {
            is DeviceTypeAction.GotDeviceModel -> {
                state = stateAfterGotDeviceNameAndModel(state, action)
            }
            DeviceTypeAction.SaberDisconnected -> {
                state = stateAfterSaberDisconnected(state)
            }
            else -> {}
        }
        return state
    }

    private fun stateAfterGotDeviceNameAndModel(
        currentState: DeviceTypeState,
        action: DeviceTypeAction.GotDeviceModel
    ): DeviceTypeState {
        // Only modelIndex changes; the connection flag and device list are carried over.
        return currentState.copy(modelIndex = action.modelIndex)
    }

    private fun stateAfterSaberDisconnected(
        currentState: DeviceTypeState
    ): DeviceTypeState {
        return currentState.copy(isConnected = false)
    }
}
