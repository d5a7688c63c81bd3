/*
 * Screen state whose model index starts as UNKNOWN, the connection as true, and the choices as
 * every SaberModel except UNKNOWN.
 */
package com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store

import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.redux.State

data class DeviceTypeState(
    val modelIndex: Int = SaberModel.UNKNOWN.index,
    val isConnected: Boolean = true,
    val deviceTypes: List<SaberModel> = SaberModel.values().filter { it != SaberModel.UNKNOWN }
) : State
