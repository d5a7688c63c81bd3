/*
 * Handles the force-pull gesture screen's actions by reading and writing its five settings on the
 * saber and in a local per-saber cache. LoadSettings first dispatches GotSettings from the cache.
 * If a saber is connected, it then queries the saber, dispatches the fresh values and overwrites
 * the cache with them. ApplySettings, SetActivateWith and SetDeactivateWith all go through
 * applySettings, which caches the values and sends them to a connected saber. The saber id comes
 * from the connected saber or else the stored offline id; with neither, nothing happens, and other
 * actions are ignored.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.middleware

import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.GestureForcePullAction
import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.store.GestureForcePullState
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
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
 * Keeps no state of its own, so each call reads the connected saber afresh from the service.
 */
class GestureForcePullMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<GestureForcePullState, GestureForcePullAction> {
    /**
     * currentState is the state as it was when the action arrived; each settings change takes
     * every field from it except the one the action carries.
     */
    override suspend fun process(
        action: GestureForcePullAction,
        currentState: GestureForcePullState,
        store: Store<GestureForcePullState, GestureForcePullAction>
    ) {
        when (action) {
            is GestureForcePullAction.LoadSettings -> {

                // The connected saber is read once here and reused below, so this same reference
                // is passed to send later.
                val connectedSaber = saberService.connectedSaber.value
                // Falling back to the offline id lets cached settings show without a connection;
                // if both ids are null, the load ends before any dispatch.
                val saberId = connectedSaber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                // Without saved state nothing is dispatched from it, and a connected saber is
                // still queried.
                val stored = saberStateRepository.getStateD4(saberId)?.data?.kineticGestureForcePull
                Timber.tag("getData").i("=====================================")
                // The JVM class name puts '$' between nested classes, so index 1 is the segment
                // right after ResponseData.
                Timber.tag("getData").i("dataType: ${ResponseData.GetKineticGestureForcePull.Payload::class.java.toString().split("\$")[1]}")
                if (stored != null) {
                    Timber.tag("getData").i("stateData: $stored")
                    // Cached values are dispatched first so the screen fills at once; the saber's
                    // reply below may replace them with a second GotSettings.
                    store.dispatch(
                        GestureForcePullAction.GotSettings(
                            activateWith = stored.activateWithForcePull,
                            deactivateWith = stored.deactivateWithForcePull,
                            sensitivity = stored.sensitivity,
                            selectSound = stored.selectSound,
                            playEffect = stored.playForceEffect
                        )
                    )
                }
                // Offline, only the cached values, if any, reach the screen and the saber is not
                // queried.
                if(connectedSaber == null) {
                    Timber.tag("getData").i("saber is null")
                    return
                }


                val getCommand = Command.GetKineticGestureForcePull
                // A null reply ends the load without touching the cache, so the screen keeps
                // whatever was dispatched from the cache.
                val dataFromSaber = saberService.send(connectedSaber, getCommand, Command.GetKineticGestureForcePull.Payload) ?: return

                Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
                store.dispatch(
                    GestureForcePullAction.GotSettings(
                        activateWith = dataFromSaber.activateWithForcePull,
                        deactivateWith = dataFromSaber.deactivateWithForcePull,
                        sensitivity = dataFromSaber.sensitivity,
                        selectSound = dataFromSaber.selectSound,
                        playEffect = dataFromSaber.playForceEffect
                    )
                )

                // Cache the values read from the saber
                saberStateRepository.modifyD4(saberId) { state ->
                    state.copy(
                        data = state.data.copy(
                            kineticGestureForcePull = dataFromSaber
                        )
                    )
                }
            }
            is GestureForcePullAction.ApplySettings -> applySettings(
                activateWithForcePull = currentState.activateWith,
                deactivateWithForcePull = currentState.deactivateWith,
                sensitivity = currentState.sensitivity,
                soundSet = currentState.selectSound,
                playEffect = currentState.playEffect

            )
            is GestureForcePullAction.SetActivateWith -> applySettings(
                activateWithForcePull = action.activateWith,
                deactivateWithForcePull = currentState.deactivateWith,
                sensitivity = currentState.sensitivity,
                soundSet = currentState.selectSound,
                playEffect = currentState.playEffect
            )
            is GestureForcePullAction.SetDeactivateWith -> applySettings(
                activateWithForcePull = currentState.activateWith,
                deactivateWithForcePull = action.deactivateWith,
                sensitivity = currentState.sensitivity,
                soundSet = currentState.selectSound,
                playEffect = currentState.playEffect


            )
            else -> {}
        }
    }

    /**
     * Writes the values into the cache before sending, so the cache holds the user's choice
     * whatever the send returns.
     */
    private suspend fun applySettings(
        activateWithForcePull: Boolean,
        deactivateWithForcePull: Boolean,
        sensitivity: Int,
        soundSet: String,
        playEffect: Boolean
    ) {
        val connectedSaber = saberService.connectedSaber.value
        // Uses the same id rule as loading; with no id at all, the change is neither cached nor
        // sent.
        val saberId = connectedSaber?.id ?: dataStoreService.readOfflineSaberId() ?: return

        // The edit payload calls the effect flag playEffect, while the cached response type calls
        // it playForceEffect; both conversions below map one to the other.
        val data = Command.EditKineticGestureForcePull.Payload(
            activateWithForcePull = activateWithForcePull,
            deactivateWithForcePull = deactivateWithForcePull,
            sensitivity = sensitivity,
            selectSound = soundSet,
            playEffect = playEffect
        )
        Timber.tag("setData").i("=====================================")
        Timber.tag("setData").i("dataType: ${Command.EditKineticGestureForcePull.Payload::class.java.toString().split("\$")[1]}")
        Timber.tag("setData").i("data: $data")

        // The cache write runs on the IO dispatcher, and this function suspends until it finishes,
        // so the send always follows it.
        withContext(Dispatchers.IO) {
            saberStateRepository.modifyD4(saberId) { state ->
                state.copy(
                    data = state.data.copy(
                        kineticGestureForcePull = ResponseData.GetKineticGestureForcePull.Payload(
                            activateWithForcePull = data.activateWithForcePull,
                            deactivateWithForcePull = data.deactivateWithForcePull,
                            selectSound = data.selectSound,
                            playForceEffect = data.playEffect,
                            sensitivity = data.sensitivity

                        )
                    )
                )
            }
        }

        // With no connected saber, the same values are written to the cache a second time on the
        // caller's dispatcher, and nothing is sent.
        if(connectedSaber == null) {
            saberStateRepository.modifyD4(saberId) { state ->
                state.copy(
                    data = state.data.copy(
                        kineticGestureForcePull = ResponseData.GetKineticGestureForcePull.Payload(
                            activateWithForcePull = data.activateWithForcePull,
                            deactivateWithForcePull = data.deactivateWithForcePull,
                            selectSound = data.selectSound,
                            playForceEffect = data.playEffect,
                            sensitivity = data.sensitivity
                        )
                    )
                )
            }
        } else {
            // The send result is not checked; the cache already holds the new values.
            saberService.send(connectedSaber, Command.EditKineticGestureForcePull, data)
        }
    }
}
