/*
 * Computes the next dashboard state from the current one and an action by replacing only the
 * fields that action carries. Each helper returns a copy, so the incoming state object is left as
 * it was.
 */
package com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store

import com.calrirel.redux.Reducer

class DashboardReducer : Reducer<DashboardState, DashboardAction> {

    override fun reduce(currentState: DashboardState, action: DashboardAction): DashboardState {
        var newState = currentState
        // Only GotInfo, SetVolume and ConnectionStateChanged change anything; any other action
        // falls through and currentState itself is returned.
        if (action is DashboardAction.GotInfo) {
            newState = stateAfterGotInfo(currentState = newState, action = action)
        } else if (action is DashboardAction.SetVolume) {
            newState = stateAfterSetVolume(currentState = newState, action = action)
        } else if (action is DashboardAction.ConnectionStateChanged) {
            newState =
                stateAfterConnectionStateChanged(currentState = newState, action = action)
        }
        return newState
    }

    private fun stateAfterConnectionStateChanged(
        currentState: DashboardState,
        action: DashboardAction.ConnectionStateChanged
    ): DashboardState = currentState.copy(connectionState = action.connectionState)

    /**
     * Every field from GotInfo replaces the old value, nulls included, so a missing reading clears
     * the earlier one. For example, "Blade_01_A" becomes "Blade_01", and a name without an
     * underscore is kept whole.
     */
    private fun stateAfterGotInfo(
        currentState: DashboardState,
        action: DashboardAction.GotInfo
    ): DashboardState =
        currentState.copy(
            batteryLevel = action.batteryLevel,
            volumeLevel = action.volumeLevel,
            currentProfileName = action.currentProfileName,
            // Only the part of the saber name before the last underscore is shown
            saberName = action.saberName?.substringBeforeLast("_"),
            saberModel = action.saberModel
        )

    /**
     * Changes volumeLevel alone, and the next GotInfo overwrites it with the volume that action
     * carries.
     */
    private fun stateAfterSetVolume(
        currentState: DashboardState,
        action: DashboardAction.SetVolume
    ): DashboardState = currentState.copy(volumeLevel = action.volume)
}
