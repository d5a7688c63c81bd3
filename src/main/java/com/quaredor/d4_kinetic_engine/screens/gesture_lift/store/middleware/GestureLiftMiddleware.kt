/*
 * Keeps the gesture-lift settings screen in sync with a cached per-profile state and, when one is
 * connected, the live saber. LoadSettings dispatches GotSettings from the cache first. If a saber
 * is connected it then queries the device, dispatches again with the live values and writes them
 * back to the cache. The set and apply actions build a full five-field settings set from the
 * action plus currentState and hand it to applySettings, which writes the cache and then sends an
 * edit command. Without a profile id from either the connected saber or the offline store, no
 * action does anything.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_lift.store.middleware

import com.quaredor.d4_kinetic_engine.screens.gesture_lift.store.GestureLiftAction
import com.quaredor.d4_kinetic_engine.screens.gesture_lift.store.GestureLiftState
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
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
 * Middleware that reacts to gesture-lift actions with cache and device side effects; its only
 * store feedback is GotSettings dispatched during LoadSettings.
 */
class GestureLiftMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<GestureLiftState, GestureLiftAction> {

    /**
     * Actions not matched below fall through to Unit, so this middleware ignores them.
     */
    override suspend fun process(
        action: GestureLiftAction,
        currentState: GestureLiftState,
        store: Store<GestureLiftState, GestureLiftAction>,
    ) {
        when (action) {
            is GestureLiftAction.LoadSettings -> {
                // The profile id prefers the connected saber's id; with no saber it uses the
                // stored offline id, and if that is also null the whole load is skipped.
                val saber = saberService.connectedSaber.value as ISaber?
                val profileId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                
                // Send cached Kinetic_Gesture_Lift to store
                val stateData = saberStateRepository.getStateD4(profileId)?.data?.kineticGestureLift
                Timber.tag("getData").i("=====================================")
                Timber.tag("getData")
                    .i("dataType: ${ResponseData.GetKineticGestureLift.Payload::class.java.toString().split("$")[1]}")

                // On a cache miss no cached GotSettings is sent, so the screen keeps its current
                // state until live data arrives.
                if (stateData != null){
                    Timber.tag("getData").i("stateData: " + stateData.toString())
                    store.dispatch(
                        GestureLiftAction.GotSettings(
                            activateWith = stateData.activateWithLift,
                            deactivateWith = stateData.deactivateWithLift,
                            sensitivity = stateData.sensitivity,
                            selectSound = stateData.selectSound,
                            playEffect = stateData.playEffect
                        )
                    )
                }

                // Do nothing if not connected to a saber
                saber ?: run {
                    // Returning here means an offline session shows only cached values, and no
                    // device query or cache write follows.
                    Timber.tag("getData").i("saber is null")
                    return
                }
                // Get live data for Kinetic_Gesture_Lift and send to store
                val dataFromSaber = saberService.send(
                    saber,
                    Command.GetKineticGestureLift,
                    Command.GetKineticGestureLift.Payload)
                Timber.tag("getData").i("dataFromSaber: "+ dataFromSaber.toString())
                // The response is treated as the gesture-lift payload so its five fields can be
                // copied into GotSettings and the cache.
                val formattedData = dataFromSaber as ResponseData.GetKineticGestureLift.Payload
                // This second dispatch overwrites the cached values sent earlier, so live device
                // settings win whenever a saber answers.
                store.dispatch(
                    GestureLiftAction.GotSettings(
                        activateWith = formattedData.activateWithLift,
                        deactivateWith = formattedData.deactivateWithLift,
                        sensitivity = formattedData.sensitivity,
                        selectSound = formattedData.selectSound,
                        playEffect = formattedData.playEffect
                    )
                )
                // Update state in repository
                saberStateRepository.modifyD4(profileId) {
                    // Only kineticGestureLift is replaced; every other part of the stored data is
                    // carried over by copy.
                    it.copy(
                        data = it.data.copy(
                            kineticGestureLift = formattedData
                        )
                    )
                }
            }

            is GestureLiftAction.SetActivateWith -> {
                // Only activateWith comes from the action. If the action carries true and the
                // state holds deactivateWith=false and sensitivity=3, the device gets true, false,
                // 3 plus the state's sound and effect.
                applySettings(
                    action.activateWith,
                    currentState.deactivateWith,
                    currentState.sensitivity,
                    currentState.selectSound,
                    currentState.playEffect
                )
            }

            is GestureLiftAction.SetDeactivateWith -> {
                // Mirrors the activate case: deactivateWith comes from the action and the other
                // four fields come from currentState.
                applySettings(
                    currentState.activateWith,
                    action.deactivateWith,
                    currentState.sensitivity,
                    currentState.selectSound,
                    currentState.playEffect
                )
            }

            is GestureLiftAction.ApplySettings -> {
                // Resends all five settings exactly as currentState holds them, with no field
                // taken from the action.
                applySettings(
                    currentState.activateWith,
                    currentState.deactivateWith,
                    currentState.sensitivity,
                    currentState.selectSound,
                    currentState.playEffect
                )
            }
            

            else -> Unit
        }
    }

    /**
     * Takes a complete settings set so that each edit command carries every field, not just the
     * one that changed.
     */
    private suspend fun applySettings(
        activateWithLift: Boolean,
        deactivateWithLift: Boolean,
        sensitivity: Int,
        selectSound: String,
        playEffect: Boolean
    ) {
        // Uses the same id fallback as LoadSettings; with no id the edit is dropped before any
        // cache write or send.
        val saber = saberService.connectedSaber.value as ISaber?
        val profileId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
        // Send latest user changes to saber
        val payload = Command.EditKineticGestureLift.Payload(
            activateWithLift = activateWithLift,
            deactivateWithLift = deactivateWithLift,
            sensitivity = sensitivity,
            selectSound = selectSound,
            playEffect = playEffect
        )
        Timber.tag("setData").i("=====================================")
        Timber.tag("setData").i("dataType: ${Command.EditKineticGestureLift.Payload::class.java.toString().split("$")[1]}")
        Timber.tag("setData").i("data: $payload")


        // Update cache
        withContext(Dispatchers.IO) {
            // The cache is written on the IO dispatcher before any send, so a later LoadSettings
            // reads the edited values even before the device replies.
            saberStateRepository.modifyD4(profileId) {
                // The edit payload is rebuilt as the response payload type, because that is the
                // shape the cached state stores.
                it.copy(
                    data = it.data.copy(
                        kineticGestureLift = ResponseData.GetKineticGestureLift.Payload(
                            activateWithLift = payload.activateWithLift,
                            deactivateWithLift = payload.deactivateWithLift,
                            sensitivity = payload.sensitivity,
                            selectSound = payload.selectSound,
                            playEffect = payload.playEffect
                        )
                    )
                )
            }
        }

        // Without a connected saber only the cached state is updated; otherwise the saber gets the command
        if (saber == null) {
            saberStateRepository.modifyD4(profileId) {
                it.copy(
                    data = it.data.copy(
                        kineticGestureLift = ResponseData.GetKineticGestureLift.Payload(
                            activateWithLift = payload.activateWithLift,
                            deactivateWithLift = payload.deactivateWithLift,
                            sensitivity = payload.sensitivity,
                            selectSound = payload.selectSound,
                            playEffect = payload.playEffect
                        )
                    )
                )
            }
        } else {
            // The reply from send is not read, so the store is not updated with a device echo
            // here.
            saberService.send(saber, Command.EditKineticGestureLift, payload)
        }


    }
}
