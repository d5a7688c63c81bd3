package com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.middleware

import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.DeviceTypeAction
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.DeviceTypeState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3.Command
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
                // Only loss of connection is dispatched; connected events are ignored.
                saberService.subscribeToConnectionStateChanges { connectionState ->
                    if (!connectionState.isConnected) {
                        store.dispatch(DeviceTypeAction.SaberDisconnected)
                    }
                }
            }

            action == DeviceTypeAction.RequestDeviceNameAndModel -> {
                // The model is the one the saber service read from the advertised name suffix.
                saberService.connectedSaber.value?.let { saber ->
                    store.dispatch(DeviceTypeAction.GotDeviceModel(saber.saberModel.index))
                }
            }

            action is DeviceTypeAction.EditModelAndReset -> {
                // With no connected saber, nothing is stored or sent.
                val saber = saberService.connectedSaber.value ?: return
                val name = saber.name.value ?: ""
                // Keeps the text before the last underscore; a name without one is kept whole.
                val namePrefix = name.substringBeforeLast("_")
                // The model travels in the name: "Saber_3" with model index 5 becomes "Saber_5".
                val newName = "${namePrefix}_${action.model.index}"

                saberStateRepository.modifyD3(saber.id) {
                    it.copy(saberName = newName)
                }
                saberService.send(
                    saber,
                    Command.EditName,
                    Command.EditName.Payload(newName)
                )
                // The soft reset is sent after the rename, so the saber restarts with it.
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
