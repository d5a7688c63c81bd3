/*
 * Keeps the stab-gesture settings screen in step with the saber and its cached state. Reading
 * settings first publishes whatever the repository holds for the connected saber or the stored
 * offline saber. When a saber is connected, it then asks the saber for fresh values, publishes
 * those and writes them back to the repository. Each edit merges one new value with the rest of
 * the current state and goes through applySettings. That method updates the cache on the IO
 * dispatcher, then either sends the edit command or, with no connection, queues it as an offline
 * change.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.middleware

import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.GestureStabAction
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.store.GestureStabState
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.ble_saber_source.ISaber
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Holds no state of its own, so every decision uses the action, the current state and values read
 * at call time from the saber service, the repository and the data store.
 */
class GestureStabMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<GestureStabState, GestureStabAction> {

    /**
     * Only the four actions matched below do anything; any other action passes through with no
     * effect.
     */
    override suspend fun process(action: GestureStabAction, currentState: GestureStabState, store: Store<GestureStabState, GestureStabAction>) {
        when (action) {
            is GestureStabAction.GetSettings -> {
                // The connected saber is read once into a local, so the same saber is used for the
                // id, the null check and the send.
                val saber: ISaber? = saberService.connectedSaber.value
                // Falls back to the stored offline saber id when none is connected. With neither
                // id, the action does nothing.
                val id: String = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                // A missing stored state, or one without stab data, yields null and skips the
                // cached dispatch below.
                val stateData = saberStateRepository.getStateD4(id)?.data?.kineticGestureStab

                Timber.tag("getData").i("=====================================")
                // Nested class name, i.e. the part after the outer class name
                Timber.tag("getData")
                    .i("dataType: ${ResponseData.GetKineticGestureStab.Payload::class.java.toString().split("$")[1]}")

                // Cached values are dispatched first, so the screen gets values even when no saber
                // is connected or none replies.
                if (stateData != null) {
                    Timber.tag("getData").i("stateData: $stateData")
                    store.dispatch(
                        GestureStabAction.SetSettings(
                            stateData.activateWithStab,
                            stateData.deactivateWithStab,
                            stateData.sensitivity,
                            stateData.selectSound,
                            stateData.playForceEffect
                        )
                    )
                }

                // Without a live connection, the cached values are all that is shown; nothing is
                // sent or rewritten.
                if (saber == null) {
                    Timber.tag("getData").i("saber is null")
                    return
                }

                // A null reply ends the action after the cached dispatch and leaves the repository
                // unchanged.
                val dataFromSaber = saberService.send(
                    saber,
                    Command.GetKineticGestureStab,
                    Command.GetKineticGestureStab.Payload
                ) ?: return
                Timber.tag("getData").i("dataFromSaber: $dataFromSaber")

                // This dispatch comes after the cached one, so the saber's reply replaces the
                // cached values on screen.
                store.dispatch(
                    GestureStabAction.SetSettings(
                        dataFromSaber.activateWithStab,
                        dataFromSaber.deactivateWithStab,
                        dataFromSaber.sensitivity,
                        dataFromSaber.selectSound,
                        dataFromSaber.playForceEffect
                    )
                )

                // The reply is stored under the same id used for the lookup, so the next
                // GetSettings starts from these values.
                saberStateRepository.modifyD4(id) {
                    it.copy(
                        data = it.data.copy(
                            kineticGestureStab = dataFromSaber
                        )
                    )
                }
            }

            is GestureStabAction.SetActivateWith -> {
                // The new flag comes from the action and the other four values from current state.
                // Example: with state activate=false and deactivate=true, an action with
                // activate=true sends true, true, plus the current sensitivity, sound and effect.
                applySettings(
                    action.activateWith,
                    currentState.deactivateWith,
                    currentState.sensitivity,
                    currentState.selectSound,
                    currentState.playEffect
                )
            }

            is GestureStabAction.SetDeactivateWith -> {
                // Same merge as above, taking only the deactivation flag from the action.
                applySettings(
                    currentState.activateWith,
                    action.deactivateWith,
                    currentState.sensitivity,
                    currentState.selectSound,
                    currentState.playEffect
                )
            }

            is GestureStabAction.ApplySettings -> {
                // Sends all five values from current state as they are.
                applySettings(
                    currentState.activateWith,
                    currentState.deactivateWith,
                    currentState.sensitivity,
                    currentState.selectSound,
                    currentState.playEffect
                )
            }

            else -> {
            }
        }
    }

    /**
     * Writes one full set of settings; callers always pass all five values, so a single-field edit
     * never drops the others.
     */
    private suspend fun applySettings(
        activateWithStab: Boolean,
        deactivateWithStab: Boolean,
        sensitivity: Int,
        selectSound: String,
        playEffect: Boolean
    ) {
        val saber: ISaber? = saberService.connectedSaber.value
        // Same id fallback as GetSettings; with no id, nothing is cached, sent or queued.
        val id: String = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return

        // One payload feeds the cache copy, the send and the offline queue, so all three carry
        // identical values.
        val data = Command.EditKineticGestureStab.Payload(
            activateWithStab, deactivateWithStab, sensitivity, selectSound, playEffect
        )

        Timber.tag("setData").i("=====================================")
        // Nested class name, i.e. the part after the outer class name
        Timber.tag("setData")
            .i("dataType: ${Command.EditKineticGestureStab.Payload::class.java.toString().split("$")[1]}")
        Timber.tag("setData")
            .i("data: $data")

        // The cache is updated before the send, and the send's result is not checked, so the
        // repository reflects the edit either way.
        withContext(Dispatchers.IO) {
            saberStateRepository.modifyD4(id) {
                it.copy(
                    data = it.data.copy(
                        kineticGestureStab = ResponseData.GetKineticGestureStab.Payload(
                            data.activateWithStab,
                            data.deactivateWithStab,
                            data.sensitivity,
                            data.selectSound,
                            data.playEffect
                        )
                    )
                )
            }
        }

        // With no connection, each call appends one command-and-payload entry to offlineChanges,
        // so repeated edits queue repeated entries.
        if (saber == null) {
            saberStateRepository.modifyD4(id) {
                it.copy(
                    offlineChanges = it.offlineChanges + SaberStateD4.OfflineChange(
                        Command.EditKineticGestureStab,
                        data
                    )
                )
            }
        } else {
            // The send's return value is discarded; nothing from the reply is dispatched or
            // cached.
            saberService.send(saber, Command.EditKineticGestureStab, data)
        }
    }
}
