/*
 * Holds the dashboard snapshot. Every reading starts as null until info arrives, and
 * connectionState starts as IsNotified, which only ConnectionStateChanged replaces.
 */
package com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store

import com.calrirel.ble_saber_source.models.ConnectionState
import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.redux.State

data class DashboardState(
    val batteryLevel: Int? = null,
    val volumeLevel: Int? = null,
    val currentProfileName: String? = null,
    val saberName: String? = null,
    val saberModel: SaberModel? = null,
    val connectionState: ConnectionState = ConnectionState.IsNotified
) : State
