/*
 * Middleware for the gesture plunge settings screen that keeps five kinetic gesture plunge
 * settings in step between the store, the cached per-saber D4 state in the repository, and the
 * connected saber. On GetSettings it first dispatches the cached values, then, if a saber is
 * connected, asks the saber for its values, dispatches those and caches them. The edit actions
 * build a full edit payload from the current state plus any changed field. That payload is written
 * into the cache and then either sent to the saber or queued as an offline change. The saber id
 * comes from the connected saber, else from the stored offline id; with neither, the action does
 * nothing.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.middleware

import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.GesturePlungeAction
import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.store.GesturePlungeState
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

class GesturePlungeMiddleware @Inject constructor(
    private val saberService: ISaberService,
    val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) :
    Middleware<GesturePlungeState, GesturePlungeAction> {
    override suspend fun process(
        action: GesturePlungeAction,
        currentState: GesturePlungeState,
        store: Store<GesturePlungeState, GesturePlungeAction>,
    ) {

        if (action is GesturePlungeAction.GetSettings) {
            val saber = saberService.connectedSaber.value
            // With no connected saber this falls back to the stored offline id, so cached settings
            // can still be shown and edited while disconnected.
            val id = (saber?.id ?: dataStoreService.readOfflineSaberId()) ?: return

            // Null when no D4 state or no plunge data is cached for this id, in which case no
            // cached values are dispatched.
            val stateData = saberStateRepository.getStateD4(id)?.data?.kineticGesturePlunge

            Timber.tag("getData").i("=====================================")
            Timber.tag("getData")
                .i("dataType: " + ResponseData.GetKineticGesturePlunge.Payload::class.java.toString().split("$")[1])

            if (stateData != null) {
                Timber.tag("getData").i("stateData: $stateData")

                // Cached values are dispatched before any round trip, so the screen is filled even
                // when offline or while the saber reply is pending.
                store.dispatch(
                    GesturePlungeAction.SetSettings(
                        activateWith = stateData.activateWithPlunge,
                        deactivateWith = stateData.deactivateWithPlunge,
                        sensitivity = stateData.sensitivity,
                        selectSound = stateData.selectSound,
                        playEffect = stateData.playEffect
                    )
                )
            }

            if (saber == null) {
                Timber.tag("getData").i("saber is null")
                return
            }

            // The reply is cast to the plunge payload type, and the cast throws if the saber
            // answers with any other response type.
            val dataFromSaber = (saberService.send(
                saber,
                Command.GetKineticGesturePlunge,
                Command.GetKineticGesturePlunge.Payload
            ) as ResponseData.GetKineticGesturePlunge.Payload)

            Timber.tag("getData").i("dataFromSaber: $dataFromSaber")

            store.dispatch(
                GesturePlungeAction.SetSettings(
                    activateWith = dataFromSaber.activateWithPlunge,
                    deactivateWith = dataFromSaber.deactivateWithPlunge,
                    sensitivity = dataFromSaber.sensitivity,
                    selectSound = dataFromSaber.selectSound,
                    playEffect = dataFromSaber.playEffect
                )
            )

            // The fresh saber values replace the cached copy, so the next GetSettings shows them
            // before it asks the saber again.
            saberStateRepository.modifyD4(id) {
                it.copy(
                    data = it.data.copy(kineticGesturePlunge = dataFromSaber)
                )
            }
        } else if (action is GesturePlungeAction.SetActivateWith) {
            // Only the activation flag comes from the action; the other four settings come from
            // the current state so that the saber receives a complete payload.
            applySettings(
                activateWithPlunge = action.activateWith,
                deactivateWithPlunge = currentState.deactivateWith,
                sensitivity = currentState.sensitivity,
                selectSound = currentState.selectSound,
                playEffect = currentState.playEffect

            )
        } else if (action is GesturePlungeAction.SetDeactivateWith) {
            applySettings(
                activateWithPlunge = currentState.activateWith,
                deactivateWithPlunge = action.deactivateWith,
                sensitivity = currentState.sensitivity,
                selectSound = currentState.selectSound,
                playEffect = currentState.playEffect

            )
        } else if (action is GesturePlungeAction.ApplySettings) {
            // Resends all five current state values unchanged, which is how edits other than the
            // two flags reach the saber.
            applySettings(
                activateWithPlunge = currentState.activateWith,
                deactivateWithPlunge = currentState.deactivateWith,
                sensitivity = currentState.sensitivity,
                selectSound = currentState.selectSound,
                playEffect = currentState.playEffect
            )
        }
    }

    private suspend fun applySettings(
        activateWithPlunge: Boolean,
        deactivateWithPlunge: Boolean,
        sensitivity: Int,
        selectSound: String,
        playEffect: Boolean
    ) {
        val saber = saberService.connectedSaber.value
        val id = (saber?.id ?: dataStoreService.readOfflineSaberId()) ?: return
        val data = Command.EditKineticGesturePlunge.Payload(
            activateWithPlunge = activateWithPlunge,
            deactivateWithPlunge = deactivateWithPlunge,
            sensitivity = sensitivity,
            selectSound = selectSound,
            playEffect = playEffect
        )

        Timber.tag("setData").i("=====================================")
        Timber.tag("setData")
            .i("dataType: " + Command.EditKineticGesturePlunge.Payload::class.java.toString().split("$")[1])
        Timber.tag("setData").i("data: $data")

        // The cache write runs on the IO dispatcher, and it happens before the send or the offline
        // queueing whether or not a saber is connected.
        withContext(Dispatchers.IO) {
            saberStateRepository.modifyD4(id) {
                // The edit payload is copied field by field into the response payload type because
                // that is the shape GetSettings reads back from the cache.
                it.copy(
                    data = it.data.copy(
                        kineticGesturePlunge = ResponseData.GetKineticGesturePlunge.Payload(
                            activateWithPlunge = data.activateWithPlunge,
                            deactivateWithPlunge = data.deactivateWithPlunge,
                            sensitivity = data.sensitivity,
                            selectSound = data.selectSound,
                            playEffect = data.playEffect
                        )
                    )
                )
            }
        }
        if (saber == null) {
            // No saber connected: record the command as an offline change
            saberStateRepository.modifyD4(id) {
                // Each edit while offline appends a new entry, so repeated edits queue repeated
                // commands rather than replacing earlier ones.
                it.copy(
                    offlineChanges = it.offlineChanges + SaberStateD4.OfflineChange(
                        Command.EditKineticGesturePlunge,
                        data
                    )
                )
            }
        } else {
            // The saber's reply to the edit is not read; the cached state already holds the new
            // values.
            saberService.send(saber, Command.EditKineticGesturePlunge, data)
        }
    }
}
