/*
 * Carries out device-type actions against the Bluetooth saber service: it turns a lost connection
 * into SaberDisconnected, reads the connected saber's model into GotDeviceModel, renames the saber
 * to carry a new model index and then soft-resets it, or disconnects. Results reach the reducer
 * only through further actions dispatched to the given store.
 */
package com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store.middleware

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store.DeviceTypeAction
import com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store.DeviceTypeState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium4.Command
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceTypeBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository
) : Middleware<DeviceTypeState, DeviceTypeAction> {
    override suspend fun process(
        action: DeviceTypeAction,
        currentState: DeviceTypeState,
        store: Store<DeviceTypeState, DeviceTypeAction>
    ) {
        when {
            action == DeviceTypeAction.SubscribeToDisconnection -> {
                saberService.subscribeToConnectionStateChanges { connectionState ->
                    if (!connectionState.isConnected) {
                        store.dispatch(DeviceTypeAction.SaberDisconnected)
                    }
                }
            }

            action == DeviceTypeAction.RequestDeviceNameAndModel -> {
                // With no saber connected nothing is dispatched, so modelIndex keeps its current
                // value.
                saberService.connectedSaber.value?.let { saber ->
                    store.dispatch(DeviceTypeAction.GotDeviceModel(saber.saberModel.index))
                }
            }

            action is DeviceTypeAction.EditModelAndReset -> {
                // Returns without renaming or resetting when no saber is connected.
                val saber = saberService.connectedSaber.value ?: return
                // A missing name counts as empty, so the device is sent just "_" plus the model
                // index.
                val name = saber.name.value ?: ""
                // Keeps the text before the last underscore; a name without one is kept whole.
                val namePrefix = name.substringBeforeLast("_")

                // The stored name gets only the prefix, while the device gets prefix plus model
                // index, e.g. "Blade_3" with model index 5 is stored as "Blade" and sent as
                // "Blade_5".
                saberStateRepository.modifyD4(saber.id) {
                    it.copy(saberName = namePrefix)
                }
                saberService.send(
                    saber,
                    Command.EditName,
                    Command.EditName.Payload("${namePrefix}_${action.model.index}")
                )
                saberService.send(
                    saber,
                    Command.SoftReset,
                    Command.SoftReset.Payload
                )
            }

            action == DeviceTypeAction.DisconnectSaber -> {
                saberService.disconnectSaber()
            }
        }
    }
}
