/*
 * Actions for the device-type store: the objects carry no data, GotDeviceModel carries a model
 * index for the state, and EditModelAndReset the newly chosen saber model.
 */
package com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store

import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.redux.Action

sealed class DeviceTypeAction : Action {
    object SubscribeToDisconnection : DeviceTypeAction()
    object SaberDisconnected : DeviceTypeAction()
    object DisconnectSaber : DeviceTypeAction()
    object RequestDeviceNameAndModel : DeviceTypeAction()
    data class GotDeviceModel(val modelIndex: Int): DeviceTypeAction()
    data class EditModelAndReset(val model: SaberModel): DeviceTypeAction()
}
