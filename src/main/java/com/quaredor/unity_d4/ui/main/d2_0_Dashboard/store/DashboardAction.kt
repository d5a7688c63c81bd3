/*
 * Lists each action the dashboard store takes as a sealed hierarchy, so a when over it must cover
 * every case. Some actions carry values into DashboardState, and the others only ask for work such
 * as reading info or disconnecting.
 */
package com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store

import com.calrirel.ble_saber_source.models.ConnectionState
import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.redux.Action

sealed class DashboardAction : Action {
    data object RequestInfo : DashboardAction()

    data object SubscribeToConnectionStateChanges : DashboardAction()

    data class ConnectionStateChanged(
        val connectionState: ConnectionState
    ) : DashboardAction()

    data class SetVolume(
        val volume: Int
    ) : DashboardAction()

    /**
     * All fields are nullable, and the reducer copies all five as given, so a null clears any
     * earlier value.
     */
    data class GotInfo(
        val batteryLevel: Int?,
        val volumeLevel: Int?,
        val currentProfileName: String?,
        val saberName: String?,
        val saberModel: SaberModel?
    ) : DashboardAction()

    data object DisconnectSaber : DashboardAction()

    data object SaberPower : DashboardAction()

    data class SetOfflineMode(val offlineMode: Boolean) : DashboardAction()
}
