/*
 * Handles the gesture force push screen's actions: loading shows the repository's stored values
 * first, then the connected saber's reply, which is also cached back under the same saber id. The
 * two toggle actions and ApplySettings each merge a value set with the current state and pass
 * every field to applySettings. applySettings writes the new values to the repository and, only
 * when a saber is connected, sends them to it. The saber id comes from the connected saber, else
 * from the stored offline id; with neither, load and apply return before touching anything.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.middleware

import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.GestureForcePushAction
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.store.GestureForcePushState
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
 * Loads the "Gesture Force Push" settings (activate/deactivate with a force push,
 * sensitivity, sound selection, and force effect toggle) from the stored saber state
 * and the connected saber, and persists them as the user makes changes.
 */
class GestureForcePushMiddleware @Inject constructor(
        private val saberService: ISaberService,
        private val saberStateRepository: SaberStateRepository,
        private val dataStoreService: DataStoreService
) : Middleware<GestureForcePushState, GestureForcePushAction> {
    /**
     * Every action not matched below falls to the else branch and does nothing, so reducers alone
     * handle those.
     */
    override suspend fun process(
            action: GestureForcePushAction,
            currentState: GestureForcePushState,
            store: Store<GestureForcePushState, GestureForcePushAction>
    ) {
        when (action) {
            is GestureForcePushAction.LoadSettings -> {
                // The connected saber is read once, and this single snapshot decides both the id
                // and whether the saber is queried further down.
                val saber = saberService.connectedSaber.value
                // Fall back to the offline saber id when no saber is connected
                val saberId = saber?.id ?: (dataStoreService.readOfflineSaberId() ?: return)

                // Without a stored state for this saber id nothing is dispatched from it, and the
                // saber is still queried.
                val stateData = saberStateRepository.getStateD4(saberId)?.data?.kineticGestureForcePush
                Timber.tag("getData").i("=====================================")
                // Splitting the Java class name at "$" and taking index 1 gives the middle
                // segment, e.g. "…ResponseData$GetKineticGestureForcePush$Payload" logs
                // "GetKineticGestureForcePush".
                Timber.tag("getData").i("dataType: ${ResponseData.GetKineticGestureForcePush.Payload::class.java.toString().split("$")[1]}")
                // Cached values are dispatched before the saber round trip, so the screen fills at
                // once; the saber's answer below then dispatches a second GotSettings that
                // overrides them.
                if (stateData != null) {
                    Timber.tag("getData").i("stateData: $stateData")
                    store.dispatch(GestureForcePushAction.GotSettings(
                        activateWith = stateData.activateWithForcePush,
                        deactivateWith =  stateData.deactivateWithForcePush,
                        sensitivity =  stateData.sensitivity,
                        selectSound =  stateData.selectSound,
                        playEffect = stateData.playForceEffect
                    ))
                }

                // Offline, only the stored values are shown and nothing is written back.
                if (saber == null) {
                    Timber.tag("getData").i("saber is null")
                    return
                }

                // A null reply ends the load with no dispatch and no caching, leaving any stored
                // values on screen.
                val dataFromSaber = saberService.send(
                    saber,
                    Command.GetKineticGestureForcePush,
                    Command.GetKineticGestureForcePush.Payload
                ) ?: return

                Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
                store.dispatch(
                    GestureForcePushAction.GotSettings(
                        activateWith = dataFromSaber.activateWithForcePush,
                        deactivateWith = dataFromSaber.deactivateWithForcePush,
                        sensitivity = dataFromSaber.sensitivity,
                        selectSound = dataFromSaber.selectSound,
                        playEffect = dataFromSaber.playForceEffect
                    )
                )
                // Caching the saber's reply under the same id lets a later offline load show these
                // values.
                saberStateRepository.modifyD4(saberId) {
                    it.copy(
                        data = it.data.copy(
                            kineticGestureForcePush = dataFromSaber
                        )
                    )
                }
            }
            is GestureForcePushAction.SetActivateWith -> {
                // Only activateWith comes from the action; every other field is taken from
                // currentState.
                applySettings(

                    activateWithForcePush = action.activateWith,
                    deactivateWithForcePush = currentState.deactivateWith,
                    sensitivity = currentState.sensitivity,
                    selectSound = currentState.selectSound,
                    playEffect = currentState.playEffect
                )
            }
            is GestureForcePushAction.SetDeactivateWith -> {
                applySettings(
                    activateWithForcePush = currentState.activateWith,
                    deactivateWithForcePush = action.deactivateWith,
                    sensitivity = currentState.sensitivity,
                    selectSound = currentState.selectSound,
                    playEffect = currentState.playEffect
                )
            }
            is GestureForcePushAction.ApplySettings -> {
                // All fields come from currentState, so this is the only branch here that pushes
                // sensitivity, sound and effect to the repository and saber.
                applySettings(
                    activateWithForcePush = currentState.activateWith,
                    deactivateWithForcePush = currentState.deactivateWith,
                    sensitivity = currentState.sensitivity,
                    selectSound = currentState.selectSound,
                    playEffect = currentState.playEffect
                )
            }
            else -> Unit
        }
    }

    /**
     * Takes the full set of values, so callers must supply every field, not just the changed one.
     */
    private suspend fun applySettings(
        activateWithForcePush: Boolean,
        deactivateWithForcePush: Boolean,
        sensitivity: Int,
        selectSound: String,
        playEffect: Boolean
    ) {
        val saber = saberService.connectedSaber.value
        val saberId = saber?.id ?: (
                dataStoreService.readOfflineSaberId()?: return)
        // The repository copies below pass this payload's fields positionally, so their order must
        // match the stored payload's constructor: activate, deactivate, sensitivity, sound,
        // effect.
        val data = Command.EditKineticGestureForcePush.Payload(
            activateWithForcePush = activateWithForcePush,
            deactivateWithForcePush = deactivateWithForcePush,
            sensitivity = sensitivity,
            selectSound = selectSound,
            playEffect = playEffect
        )

        Timber.tag("setData").i("=====================================")
        Timber.tag("setData").i("dataType: ${Command.EditKineticGestureForcePush.Payload::class.java.toString().split("$")[1]}")
        Timber.tag("setData").i("data: $data")
        // The repository is updated before any send, so it holds the new values even when the
        // saber ignores or rejects them.
        withContext(Dispatchers.IO) {
            saberStateRepository.modifyD4(saberId) {
                it.copy(data = it.data.copy(
                    kineticGestureForcePush = ResponseData.GetKineticGestureForcePush.Payload(
                        data.activateWithForcePush,
                        data.deactivateWithForcePush,
                        data.sensitivity,
                        data.selectSound,
                        data.playEffect
                    )
                ))
            }

        }
        // Without a connected saber the new values reach only the repository, stored under the
        // offline id.
        if (saber == null) {
            saberStateRepository.modifyD4(saberId) {
                it.copy(
                    data = it.data.copy(
                        kineticGestureForcePush = ResponseData.GetKineticGestureForcePush.Payload(
                            data.activateWithForcePush,
                            data.deactivateWithForcePush,
                            data.sensitivity,
                            data.selectSound,
                            data.playEffect
                        )
                    )
                )
            }
        } else {
            // The send's result is not checked, and no GotSettings is dispatched from it, so the
            // screen keeps the values already in state.
            saberService.send(saber, Command.EditKineticGestureForcePush, data)
        }

    }
}
