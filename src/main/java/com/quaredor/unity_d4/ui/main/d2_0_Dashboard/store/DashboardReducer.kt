/*
 * Builds the next DashboardState by copying the current one with the fields an action carries.
 * Four actions change fields, and the other four return the state unchanged. GotInfo cuts the
 * saber name before its last underscore, so "Blade_A_01" becomes "Blade_A".
 */
package com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store

import com.calrirel.redux.Reducer

class DashboardReducer : Reducer<DashboardState, DashboardAction> {
    /**
     * The when is exhaustive over the sealed action type, so a new action will not compile until
     * it gets a branch here.
     */
    override fun reduce(
        currentState: DashboardState,
        action: DashboardAction
    ): DashboardState =
        when (action) {
            is DashboardAction.GotInfo -> stateAfterGotInfo(
                currentState = currentState,
                action = action
            )
            is DashboardAction.SetVolume -> stateAfterSetVolume(
                currentState = currentState,
                action = action
            )
            is DashboardAction.ConnectionStateChanged -> stateAfterConnectionStateChanged(
                currentState = currentState,
                action = action
            )
            is DashboardAction.SetOfflineMode -> currentState.copy(
                offlineMode = action.offlineMode
            )

            is DashboardAction.RequestInfo -> currentState
            is DashboardAction.SubscribeToConnectionStateChanges -> currentState
            is DashboardAction.DisconnectSaber -> currentState
            is DashboardAction.SaberPower -> currentState
        }

    /**
     * Only the connection state changes, so battery, volume and name keep their last values across
     * reconnects.
     */
    private fun stateAfterConnectionStateChanged(
        currentState: DashboardState,
        action: DashboardAction.ConnectionStateChanged
    ): DashboardState =
        currentState.copy(
            connectionState = action.connectionState
        )

    // Keeps only the part of the saber name before the first underscore.
    private fun stateAfterGotInfo(
        currentState: DashboardState,
        action: DashboardAction.GotInfo
    ): DashboardState =
        currentState.copy(
            batteryLevel = action.batteryLevel,
            volumeLevel = action.volumeLevel,
            currentProfileName = action.currentProfileName,
            saberName = action.saberName?.substringBeforeLast("_"),
            saberModel = action.saberModel
        )

    /**
     * Stores the volume with no range check, and it holds only until a later GotInfo overwrites
     * volumeLevel.
     */
    private fun stateAfterSetVolume(
        currentState: DashboardState,
        action: DashboardAction.SetVolume
    ): DashboardState =
        currentState.copy(
            volumeLevel = action.volume
        )
}
