/*
 * Defines the messages the dashboard store accepts. Some carry data that DashboardReducer copies
 * into the state, while the rest pass through the reducer without changing it.
 */
package com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store

import com.calrirel.ble_saber_source.models.ConnectionState
import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.redux.Action

sealed class DashboardAction : Action {
    data class GotInfo(
        val batteryLevel: Int?,
        val volumeLevel: Int?,
        val currentProfileName: String?,
        val saberName: String?,
        val saberModel: SaberModel?
    ) :
        DashboardAction()

    object DisconnectSaber : DashboardAction()
    data class SetVolume(val volume: Int) : DashboardAction()
    data class ConnectionStateChanged(val connectionState: ConnectionState) : DashboardAction()

    /**
     * RequestInfo, SubscribeToConnectionStateChanges, SaberOff and DisconnectSaber match no branch
     * in DashboardReducer, so reducing them returns the same state object.
     */
    object RequestInfo : DashboardAction()
    object SubscribeToConnectionStateChanges : DashboardAction()
    object SaberOff : DashboardAction()
}
