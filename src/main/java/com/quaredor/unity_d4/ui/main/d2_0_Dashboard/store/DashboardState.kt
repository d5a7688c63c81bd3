/*
 * Holds what the dashboard shows, and its info fields stay null until a GotInfo action fills them.
 */
package com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store

import com.calrirel.ble_saber_source.models.ConnectionState
import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.redux.State

/**
 * The defaults form the initial state, with the connection IsNotified and offline mode off.
 */
data class DashboardState(
    val batteryLevel: Int? = null,
    val volumeLevel: Int? = null,
    val currentProfileName: String? = null,
    val saberName: String? = null,
    val saberModel: SaberModel? = null,
    val connectionState: ConnectionState = ConnectionState.IsNotified,
    val offlineMode: Boolean = false
) : State
