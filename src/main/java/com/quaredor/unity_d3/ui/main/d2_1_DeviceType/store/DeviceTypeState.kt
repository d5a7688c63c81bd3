/*
 * Starts as connected, with modelIndex at UNKNOWN's index; UNKNOWN is the one model filtered out
 * of deviceTypes.
 */
package com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store

import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.redux.State

data class DeviceTypeState(
    val modelIndex: Int = SaberModel.UNKNOWN.index,
    val isConnected: Boolean = true,
    val deviceTypes: List<SaberModel> = SaberModel.values().filter {it != SaberModel.UNKNOWN}
) : State
