/*
 * Defines the actions sent to the device-type store; DeviceTypeReducer changes state only for
 * GotDeviceModel and SaberDisconnected and returns the other four unchanged.
 */
package com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store

import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.redux.Action

sealed class DeviceTypeAction : Action {

    object RequestDeviceNameAndModel : DeviceTypeAction()

    data class GotDeviceModel(val modelIndex: Int) : DeviceTypeAction()

    object SubscribeToDisconnection : DeviceTypeAction()

    object DisconnectSaber : DeviceTypeAction()

    object SaberDisconnected : DeviceTypeAction()

    data class EditModelAndReset(val model: SaberModel) : DeviceTypeAction()

}
