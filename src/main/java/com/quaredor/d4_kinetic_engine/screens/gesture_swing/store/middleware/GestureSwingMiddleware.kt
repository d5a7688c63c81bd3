/*
 * Redux middleware for the gesture-swing screen that reads and writes the saber's kinetic
 * gesture-swing settings. GetSettings finds a saber id from the connected saber or the stored
 * offline id. It dispatches SetSettings from the cached D4 state, then, if a saber is connected,
 * fetches the live payload, dispatches it again and writes it back into the cache. The three edit
 * actions all go through applySettings, which merges the changed field with the state's other
 * fields, caches the result, and either sends the edit command or queues it as an offline change.
 * Every other action is ignored here.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.middleware

import com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.GestureSwingAction
import com.quaredor.d4_kinetic_engine.screens.gesture_swing.store.GestureSwingState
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

class GestureSwingMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService,
) : Middleware<GestureSwingState, GestureSwingAction> {

    override suspend fun process(
        action: GestureSwingAction,
        currentState: GestureSwingState,
        store: Store<GestureSwingState, GestureSwingAction>
    ) {
        when (action) {
            is GestureSwingAction.GetSettings -> {
                val saber = saberService.connectedSaber.value
                // When there is neither a connected saber nor a stored offline id, the action ends
                // here and nothing is dispatched.
                val bleId = saber?.id ?: dataStoreService.readOfflineSaberId()
                    ?: return

                // Show the cached state first, then refresh it from the connected saber
                // This is null until these settings have been stored once. Then nothing is
                // dispatched from the cache and only the saber reply fills the screen.
                val stateData = saberStateRepository.getStateD4(bleId)?.data?.kineticGestureSwing

                Timber.tag("getData").i("=====================================")
                // Logs the name segment after the first "$" of the payload's Java class name,
                // which for a nested class is the part after the outer class.
                Timber.tag("getData").i("dataType: ${ResponseData.GetKineticGestureSwing.Payload::class.java.toString().split("$")[1]}")
                if (stateData != null) {
                    Timber.tag("getData").i("stateData: $stateData")
                    store.dispatch(GestureSwingAction.SetSettings(
                        activateWithSwing = stateData.activateWithSwing,
                        swingSpeed = stateData.swingSpeed,
                        showBladeEffect = stateData.showBladeEffect
                    ))
                }

                // Without a connection the screen keeps only the cached values, or stays unfilled
                // if the cache was empty.
                if (saber == null) {
                    Timber.tag("getData").i("saber is null")
                    return
                }

                // The reply is cast below to the gesture-swing payload type, so any other reply
                // type throws a ClassCastException there.
                val dataFromSaber = saberService.send(
                    saber,
                    Command.GetKineticGestureSwing,
                    Command.GetKineticGestureSwing.Payload
                )
                Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
                (dataFromSaber as ResponseData.GetKineticGestureSwing.Payload).let { data ->
                    store.dispatch(GestureSwingAction.SetSettings(
                        activateWithSwing = data.activateWithSwing,
                        swingSpeed = data.swingSpeed,
                        showBladeEffect = data.showBladeEffect
                    ))
                    // The saber's reply is stored as-is, so the next GetSettings can show these
                    // values from the cache before the saber answers.
                    saberStateRepository.modifyD4(bleId) { state ->
                        state.copy(
                            data = state.data.copy(
                                kineticGestureSwing = data
                            )
                        )
                    }
                }
            }
            is GestureSwingAction.SetActivateWith -> {
                // Only the activation flag comes from the action; swing speed and blade effect are
                // taken from currentState, so all three settings are always sent together.
                applySettings(action.activateWith, currentState.swingSpeed, currentState.showBladeEffect)
            }
            is GestureSwingAction.SetShowBladeEffect -> {
                applySettings(currentState.activateWithSwing, currentState.swingSpeed, action.showBladeEffect)
            }
            is GestureSwingAction.ApplySettings -> {
                // ApplySettings carries no values of its own and sends the three fields exactly as
                // currentState holds them.
                applySettings(currentState.activateWithSwing, currentState.swingSpeed, currentState.showBladeEffect)
            }
            else -> {}
        }
    }

    /**
     * Shared by all three edit actions, and returns early without caching or sending when no saber
     * id can be found.
     */
    private suspend fun applySettings(
        activateWithSwing: Boolean,
        swingSpeed: Int,
        showBladeEffect: Boolean,
    ) {
        val saber = saberService.connectedSaber.value
        val bleId = saber?.id ?: dataStoreService.readOfflineSaberId()
            ?: return

        // One payload object serves both the direct send and the offline queue entry.
        val data = Command.EditKineticGestureSwing.Payload(
            activateWithSwing,
            swingSpeed,
            showBladeEffect
        )

        Timber.tag("setData").i("=====================================")
        Timber.tag("setData").i("dataType: ${Command.EditKineticGestureSwing.Payload::class.java.toString().split("$")[1]}")
        Timber.tag("setData").i("data: $data")

        // The cache is written first, on the IO dispatcher, so it holds the new values whether or
        // not a saber is connected.
        withContext(Dispatchers.IO) {
            saberStateRepository.modifyD4(bleId) { state ->
                state.copy(
                    data = state.data.copy(
                        kineticGestureSwing = ResponseData.GetKineticGestureSwing.Payload(
                            activateWithSwing = activateWithSwing,
                            swingSpeed = swingSpeed,
                            showBladeEffect = showBladeEffect
                        )
                    )
                )
            }
        }
        // Each offline edit appends a new entry and keeps earlier ones, so three edits made while
        // disconnected leave three queued commands.
        if (saber == null) {
            // Queue the command to be sent once the saber connects
            saberStateRepository.modifyD4(bleId) { state ->
                state.copy(
                    offlineChanges = state.offlineChanges + SaberStateD4.OfflineChange(
                        command = Command.EditKineticGestureSwing,
                        payload = data
                    )
                )
            }
        } else {
            // With a connection the command is sent straight away and nothing is added to the
            // offline queue.
            saberService.send(saber, Command.EditKineticGestureSwing, data)
        }
    }
}
