/*
 * Keeps the kinetic blaster settings in step between the store, the cached D4 saber state and the
 * connected saber. GetSettings first dispatches the cached values, then, if a saber is connected,
 * asks it for its values, dispatches the reply and writes it to the cache. SetBlasterModeEnabled
 * and ApplySettings both go through applySettings. It writes the values to the cache, then sends
 * them to the saber or, when none is connected, queues them as an offline change. The saber id
 * comes from the connected saber or else the stored offline id, and with neither the action is
 * dropped.
 */
package com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.middleware

import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.BlasterModeAction
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.store.BlasterModeState
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class BlasterModeMiddleware @Inject constructor(
    private val saberService: ISaberService,
    val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService,
) : Middleware<BlasterModeState, BlasterModeAction>{

    override suspend fun process(
        action: BlasterModeAction,
        currentState: BlasterModeState,
        store: Store<BlasterModeState, BlasterModeAction>
    ) {
        when (action) {
            is BlasterModeAction.GetSettings -> {
                val saber = saberService.connectedSaber.value
                // When no saber is connected the stored offline id is used. If that is also null,
                // processing stops before anything is dispatched.
                val saberId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                val data = saberStateRepository.getStateD4(saberId)?.data?.kineticBlasterMode

                Timber.tag("getData").i("=====================================")
                // Logs the nested class name by taking the text between the first and second "$"
                // of the JVM name, e.g. "ResponseData$GetKineticBlasterMode$Payload" gives
                // "GetKineticBlasterMode".
                Timber.tag("getData").i("dataType: ${ResponseData.GetKineticBlasterMode.Payload::class.java.toString().split("$")[1]}")
                if( data!= null){
                    Timber.tag("getData").i("stateData: $data")
                    store.dispatch(
                        BlasterModeAction.SetSettings(
                            blasterModeEnabled = data.blasterMode,
                            buttonHoldTime = data.buttonHoldTime,
                            saberMinAngle = data.saberMinAngle
                        )
                    )
                }

                // This check comes after the cached dispatch, so without a connected saber the
                // screen still gets the last known settings.
                if (saber == null) {
                    Timber.tag("getData").i("saber is null")
                    return
                }

                // A null reply ends processing, and the store and cache keep the cached values.
                val dataFromSaber = saberService.send(
                    saber,
                    Command.GetKineticBlasterMode,
                    Command.GetKineticBlasterMode.Payload
                ) ?: return
                Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
                store.dispatch(
                    BlasterModeAction.SetSettings(
                        blasterModeEnabled = dataFromSaber.blasterMode,
                        buttonHoldTime = dataFromSaber.buttonHoldTime,
                        saberMinAngle = dataFromSaber.saberMinAngle
                    )
                )
                // The cache is overwritten with the saber's reply, so a later offline GetSettings
                // shows what the saber reported.
                saberStateRepository.modifyD4(saberId) {
                    stateType -> stateType.copy(
                        data =  stateType.data.copy(
                            kineticBlasterMode = dataFromSaber
                        )
                    )
                }
            }

            is BlasterModeAction.SetBlasterModeEnabled -> {
                // Only the enabled flag comes from the action. Hold time and angle are taken from
                // the state as it was when this action arrived.
                applySettings(
                    blasterModeEnabled = action.blasterModeEnabled,
                    buttonHoldTime = currentState.buttonHoldTime,
                    saberMinAngle = currentState.saberMinAngle
                )
            }

            is BlasterModeAction.ApplySettings -> {
                // Sends the values the state already holds, so edits made to the state by other
                // actions go out together.
                applySettings(
                    blasterModeEnabled = currentState.blasterModeEnabled,
                    buttonHoldTime = currentState.buttonHoldTime,
                    saberMinAngle = currentState.saberMinAngle
                )
            }

            else -> {}
        }
    }

    private suspend fun applySettings(
        blasterModeEnabled: Boolean,
        buttonHoldTime: Int,
        saberMinAngle: Int,
    ){
        val saber = saberService.connectedSaber.value
        val saberId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return

        // The same three fields are copied below into the response payload type, because the cache
        // stores the saber's reported form rather than the command.
        val data = Command.EditKineticBlasterMode.Payload(
            blasterMode = blasterModeEnabled,
            buttonHoldTime = buttonHoldTime,
            saberMinAngle = saberMinAngle
        )

        Timber.tag("setData").i("=====================================")
        Timber.tag("setData").i("dataType: ${Command.EditKineticBlasterMode.Payload::class.java.toString().split("$")[1]}")
        Timber.tag("setData").i("data: $data")

        // The cache is written before the saber is contacted, so it holds the new values whether
        // or not the send succeeds.
        withContext(Dispatchers.IO) {
            saberStateRepository.modifyD4(saberId) {
                    stateType ->
                stateType.copy(
                    data = stateType.data.copy(
                        kineticBlasterMode = ResponseData.GetKineticBlasterMode.Payload(
                            blasterMode = data.blasterMode,
                            buttonHoldTime = data.buttonHoldTime,
                            saberMinAngle = data.saberMinAngle
                        )
                    )
                )
            }
        }

        // Each offline call appends another entry, even when one for the same command is already
        // queued.
        if (saber == null) {
            // No saber connected: record the command as an offline change
            saberStateRepository.modifyD4(saberId) { stateType ->
                stateType.copy(offlineChanges = stateType.offlineChanges + SaberStateD4.OfflineChange(
                    command = Command.EditKineticBlasterMode, payload = data))
            }
            return
        }

        // The reply from send is not used, and the cache already holds these values.
        saberService.send(
            saber,
            Command.EditKineticBlasterMode,
            data
        )
    }
}
