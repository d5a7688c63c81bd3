/*
 * Keeps the pommel-strike gesture settings screen in step with the stored saber state and the
 * saber itself. On GetSettings it resolves a saber id (from the connected saber, else the stored
 * offline id), dispatches the cached settings, and then, only when a saber is connected, asks the
 * saber for fresh values, dispatches those and writes them back to the cache. The set actions each
 * build a full settings set from the current state, with at most one field taken from the action,
 * and pass it to applySettings. applySettings always updates the cache first, then either sends
 * the edit or queues it as an offline change.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.middleware

import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.GesturePommelStrikeAction
import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.store.GesturePommelStrikeState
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

/**
 * Handles the screen's actions after they reach the store; the repository and data store are
 * shared with other screens through the saber id key.
 */
class GesturePommelStrikeMiddleware
@Inject
constructor(
    private val saberService: ISaberService,
    val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService,
) : Middleware<GesturePommelStrikeState, GesturePommelStrikeAction> {
    // Only GetSettings, SetActivateWith, SetDeactivateWith and ApplySettings do work; every other
    // action falls through to Unit.
    override suspend fun process(
        action: GesturePommelStrikeAction,
        currentState: GesturePommelStrikeState,
        store: Store<GesturePommelStrikeState, GesturePommelStrikeAction>
    ) {
        when (action) {
            is GesturePommelStrikeAction.GetSettings -> {
                val saber = saberService.connectedSaber.value
                // A connected saber's id wins over the stored offline id; if neither exists the
                // action does nothing, not even the log lines below.
                val saberId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                val stateData = saberStateRepository.getStateD4(saberId)?.data?.kineticGesturePommelStrike
                Timber.tag("getData").i("=====================================")
                // Class.toString() gives "class
                // com.calrirel.diatium4.ResponseData$GetKineticGesturePommelStrike$Payload", so element
                // 1 of the split on "$" is "GetKineticGesturePommelStrike".
                Timber.tag("getData").i("dataType: ${ResponseData.GetKineticGesturePommelStrike.Payload::class.java.toString().split("$")[1]}")

                // Cached values are dispatched before any saber request, so the screen is filled
                // even when offline; a missing cache entry skips this dispatch silently.
                if (stateData != null) {
                    Timber.tag("getData").i("stateData: $stateData")
                    store.dispatch(
                        GesturePommelStrikeAction.SetSettings(
                            activateWith = stateData.activateWithPommelStrike,
                            deactivateWith = stateData.deactivateWithPommelStrike,
                            sensitivity = stateData.sensitivity,
                            selectSound = stateData.selectSound,
                            playEffect = stateData.playEffect
                        )
                    )
                }

                // Offline, the cached values dispatched above are the final result and nothing is
                // requested.
                if (saber == null) {
                    Timber.tag("getData").i("saber is null")
                    return
                }

                // A null reply ends processing with no second dispatch and no cache update,
                // leaving the cached values on screen.
                val dataFromSaber = saberService.send(
                    saber,
                    Command.GetKineticGesturePommelStrike,
                    Command.GetKineticGesturePommelStrike.Payload
                ) ?: return
                Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
                // This second SetSettings replaces whatever the cached dispatch set, so the
                // saber's values take precedence.
                store.dispatch(
                    GesturePommelStrikeAction.SetSettings(
                        activateWith = dataFromSaber.activateWithPommelStrike,
                        deactivateWith = dataFromSaber.deactivateWithPommelStrike,
                        sensitivity = dataFromSaber.sensitivity,
                        selectSound = dataFromSaber.selectSound,
                        playEffect = dataFromSaber.playEffect
                    )
                )
                // The saber's reply is stored as-is under the connected saber's id, so the next
                // offline load shows these values.
                saberStateRepository.modifyD4(saberId) { previousState ->
                    previousState.copy(
                        data = previousState.data.copy(
                            kineticGesturePommelStrike = dataFromSaber
                        )
                    )
                }
            }

            is GesturePommelStrikeAction.SetActivateWith -> {
                // Only activateWith comes from the action; the other four fields are read from the
                // state passed into process.
                applySettings(
                    activateWithPommelStrike = action.activateWith,
                    deactivateWithPommelStrike = currentState.deactivateWith,
                    sensitivity = currentState.sensitivity,
                    selectSound = currentState.selectSound,
                    playEffect = currentState.playEffect
                )
            }

            is GesturePommelStrikeAction.SetDeactivateWith -> {
                // Mirror of the case above: only deactivateWith comes from the action.
                applySettings(
                    activateWithPommelStrike = currentState.activateWith,
                    deactivateWithPommelStrike = action.deactivateWith,
                    sensitivity = currentState.sensitivity,
                    selectSound = currentState.selectSound,
                    playEffect = currentState.playEffect
                )
            }

            is GesturePommelStrikeAction.ApplySettings -> {
                // Re-applies the whole current state with no field overridden, e.g. after
                // sensitivity or sound changes made through other actions.
                applySettings(
                    activateWithPommelStrike = currentState.activateWith,
                    deactivateWithPommelStrike = currentState.deactivateWith,
                    sensitivity = currentState.sensitivity,
                    selectSound = currentState.selectSound,
                    playEffect = currentState.playEffect
                )
            }

            else -> Unit
        }
    }

    // Takes a complete settings set because the edit command carries every field, so one changed
    // flag still rewrites all five.
    private suspend fun applySettings(
        activateWithPommelStrike: Boolean,
        deactivateWithPommelStrike: Boolean,
        sensitivity: Int,
        selectSound: String,
        playEffect: Boolean
    ) {
        val saber = saberService.connectedSaber.value
        val saberId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return

        // The edit payload is built once and reused for the cache, the offline queue and the send.
        val data =
            Command.EditKineticGesturePommelStrike.Payload(
                activateWithPommelStrike = activateWithPommelStrike,
                deactivateWithPommelStrike = deactivateWithPommelStrike,
                sensitivity = sensitivity,
                selectSound = selectSound,
                playEffect = playEffect,
            )
        Timber.tag("setData").i("=====================================")
        Timber.tag("setData").i("dataType: ${Command.EditKineticGesturePommelStrike.Payload::class.java.toString().split("$")[1]}")
        Timber.tag("setData").i("data: $data")
        // The cache is written before the saber is reached, so it holds the new values even if the
        // later send fails or returns nothing.
        withContext(Dispatchers.IO) {
            // Copies each field from the edit payload into the response payload type that the
            // cached state stores.
            saberStateRepository.modifyD4(saberId) { previousState ->
                previousState.copy(
                    data = previousState.data.copy(
                        kineticGesturePommelStrike = ResponseData.GetKineticGesturePommelStrike.Payload(
                            activateWithPommelStrike = data.activateWithPommelStrike,
                            deactivateWithPommelStrike = data.deactivateWithPommelStrike,
                            sensitivity = data.sensitivity,
                            selectSound = data.selectSound,
                            playEffect = data.playEffect,
                        )
                    )
                )
            }
        }

        // Each offline call appends a new entry, so repeated edits while disconnected queue
        // several changes rather than replacing one.
        if (saber == null) {
            // No saber connected: queue the change to be sent later
            saberStateRepository.modifyD4(saberId) { previousState ->
                previousState.copy(
                    offlineChanges = previousState.offlineChanges +
                        SaberStateD4.OfflineChange(Command.EditKineticGesturePommelStrike, data)
                )
            }
            return
        }

        // The send result is ignored; the cache already reflects the edit either way.
        saberService.send(saber, Command.EditKineticGesturePommelStrike, data)
    }
}
