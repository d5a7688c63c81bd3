/*
 * Acts as redux middleware for the gesture-spin screen, turning actions into work against the
 * saber and its stored state. GetSettings first dispatches the cached settings from
 * SaberStateRepository, then, if a saber is connected, asks it for fresh values, dispatches those
 * and writes them back into the cache. Both applying actions go through applySettings, which
 * always updates the cached D4 state and then either sends the edit to the connected saber or
 * queues it as an offline change. The saber id comes from the connected saber, or else from the
 * stored offline id, and nothing happens when both are missing.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.middleware

import com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.GestureSpinAction
import com.quaredor.d4_kinetic_engine.screens.gesture_spin.store.GestureSpinState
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

class GestureSpinMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService,
) : Middleware<GestureSpinState, GestureSpinAction> {

    override suspend fun process(
        action: GestureSpinAction,
        currentState: GestureSpinState,
        store: Store<GestureSpinState, GestureSpinAction>,
    ) {
        when (action) {
            is GestureSpinAction.GetSettings -> {
                val saber = saberService.connectedSaber.value
                // Falls back to the stored offline saber id so cached settings can still be shown
                // while disconnected.
                val saberId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                val storeValue = saberStateRepository.getStateD4(saberId)?.data?.kineticGestureSpin
                Timber.tag("getData").i("=====================================")
                // The class's Java name has the form "class
                // …ResponseData$GetKineticGestureSpin$Payload", so splitting on "$" and taking
                // index 1 logs "GetKineticGestureSpin".
                Timber.tag("getData").i("dataType: ${ResponseData.GetKineticGestureSpin.Payload::class.java.toString().split("$")[1]}")
                // Cached values go out first so the screen fills quickly, and the live saber reply
                // may overwrite them later.
                if (storeValue != null) {
                    Timber.tag("getData").i("stateData: $storeValue")
                    store.dispatch(
                        GestureSpinAction.SetSettings(
                            activateWith = storeValue.activateWithSpin,
                            sensitivity = storeValue.sensitivity,
                            selectSound = storeValue.selectSound,
                        )
                    )
                }
                if (saber == null) {
                    Timber.tag("getData").i("saber is null")
                    return
                }
                // A null reply ends the handler, leaving the cached values in the state and in the
                // repository.
                val saberValue = saberService.send(
                    saber,
                    Command.GetKineticGestureSpin,
                    Command.GetKineticGestureSpin.Payload
                ) ?: return
                Timber.tag("getData").i("dataFromSaber: $saberValue")
                store.dispatch(
                    GestureSpinAction.SetSettings(
                        activateWith = saberValue.activateWithSpin,
                        sensitivity = saberValue.sensitivity,
                        selectSound = saberValue.selectSound,
                    )
                )

                // Stores the saber's own reply so the next offline read shows what the device
                // reported.
                saberStateRepository.modifyD4(saberId) {
                    it.copy(
                        data = it.data.copy(
                            kineticGestureSpin = saberValue
                        )
                    )
                }
            }

            is GestureSpinAction.ApplySettings -> {
                // Uses the values already held in the state, so a reducer must have filled them
                // before this action arrives.
                applySettings(currentState.activateWith, currentState.sensitivity, currentState.selectSound)
            }

            is GestureSpinAction.SetActivateWith -> {
                // Takes the new flag from the action but keeps sensitivity and sound from
                // currentState, so all three fields are sent together.
                applySettings(action.activateWith, currentState.sensitivity, currentState.selectSound)
            }

            else -> {}
        }
    }

    private suspend fun applySettings(
        activateWithSpin: Boolean,
        sensitivity: Int,
        selectSound: String
    ) {
        val saber = saberService.connectedSaber.value
        val saberId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
        val data = Command.EditKineticGestureSpin.Payload(
            activateWithSpin = activateWithSpin,
            sensitivity = sensitivity,
            selectSound = selectSound,
        )

        Timber.tag("setData").i("=====================================")
        Timber.tag("setData").i("dataType: ${Command.EditKineticGestureSpin.Payload::class.java.toString().split("$")[1]}")
        Timber.tag("setData").i("data: $data")

        // The edit payload is copied field by field into the response payload type, which is the
        // shape the cache holds.
        withContext(Dispatchers.IO) {
            saberStateRepository.modifyD4(saberId) {
                it.copy(
                    data = it.data.copy(
                        kineticGestureSpin = ResponseData.GetKineticGestureSpin.Payload(
                            activateWithSpin = data.activateWithSpin,
                            sensitivity = data.sensitivity,
                            selectSound = data.selectSound,
                        )
                    )
                )
            }
        }

        // The cache has already been updated in both branches, and only the way the change reaches
        // the device differs.
        if (saber == null) {
            // handle recording offline changes
            saberStateRepository.modifyD4(saberId) {
                it.copy(
                    offlineChanges = it.offlineChanges + SaberStateD4.OfflineChange(
                        command = Command.EditKineticGestureSpin,
                        payload = data
                    )
                )
            }
        } else {
            // The send result is ignored, so the cached values stay as written even if the saber
            // rejects the edit.
            saberService.send(saber, Command.EditKineticGestureSpin, data)
        }
    }
}
