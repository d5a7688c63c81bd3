/*
 * Handles the kinetic-engine screen's side effects: loading motion settings and the current
 * profile name, and writing edited settings back. Each branch resolves a saber id from the
 * connected saber or the stored offline id, and stops if neither exists. The two loads dispatch
 * the cached repository values first. Then, only when a saber is connected, they query it,
 * dispatch the fresh values and write them into the repository. Edits go through applySettings,
 * which updates the cache when offline or sends an edit command when connected.
 */
package com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.middleware

import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.KineticEngineAction
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.store.KineticEngineState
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

class KineticEngineMiddleware @Inject constructor(
    private val saberService: ISaberService,
    val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<KineticEngineState, KineticEngineAction> {

    override suspend fun process(
        action: KineticEngineAction,
        currentState: KineticEngineState,
        store: Store<KineticEngineState, KineticEngineAction>
    ) {
        when (action) {
            is KineticEngineAction.LoadSettings -> {

                val saber = saberService.connectedSaber.value
                // Falls back to the offline saber id so cached values can still be shown with no
                // connection; with neither id the action does nothing.
                val saberId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return

                val stateData = saberStateRepository.getStateD4(saberId)?.data?.kineticMotionProfile

                // For the class string "class
                // com.calrirel.diatium4.ResponseData$GetKineticMotionProfile$Payload", splitting
                // on '$' gives three parts, and index 1 is "GetKineticMotionProfile", the
                // enclosing class rather than Payload.
                Timber.tag("getData").i("=====================================")
                // Logs the nested class name after the '$' separator
                Timber.tag("getData").i(
                    "dataType: " + ResponseData.GetKineticMotionProfile.Payload::class.java.toString().split("\$")[1]
                )
                // Cached values are dispatched before the saber is queried, so the screen gets
                // them at once and the live reply later overwrites them through a second
                // SetSettings.
                if (stateData != null) {
                    Timber.tag("getData").i("stateData: $stateData")
                    store.dispatch(
                        KineticEngineAction.SetSettings(
                            stateData.swingStartDetection,
                            stateData.smoothSwingSensitivity,
                            stateData.clashSensitivity,
                            stateData.autoLockup
                        )
                    )
                }

                // Offline, the cached values dispatched above are the final result of the load.
                if (saber == null) {
                    Timber.tag("getData").i("saber is null")
                    return
                }

                // A null reply ends the action without dispatching or touching the cache, so the
                // cached values stay in effect.
                val dataFromSaber = saberService.send(
                    saber,
                    Command.GetKineticMotionProfile,
                    Command.GetKineticMotionProfile.Payload
                ) ?: return

                Timber.tag("getData").i("dataFromSaber: $dataFromSaber")

                store.dispatch(
                    KineticEngineAction.SetSettings(
                        dataFromSaber.swingStartDetection,
                        dataFromSaber.smoothSwingSensitivity,
                        dataFromSaber.clashSensitivity,
                        dataFromSaber.autoLockup
                    )
                )

                // Keeps the live reply so a later offline load sees it; copy replaces only
                // kineticMotionProfile and keeps the rest of the stored data.
                saberStateRepository.modifyD4(saberId) {
                    it.copy(
                        data = it.data.copy(
                            kineticMotionProfile = updateD4Settings(dataFromSaber)
                        )
                    )
                }
            }

            is KineticEngineAction.ApplySettings -> {
                applySettings(currentState.swingStartDetection, currentState.autoLockUp,
                    currentState.clashSensitivity, currentState.smoothSwingSensitivity)

            }

            is KineticEngineAction.SetAutoLockUp -> {
                // Only autoLockUp is taken from the action; the other three values come from
                // currentState.
                applySettings(currentState.swingStartDetection, action.autoLockUp,
                    currentState.clashSensitivity, currentState.smoothSwingSensitivity)
            }

            is KineticEngineAction.GetCurrentProfile -> {
                val saber = saberService.connectedSaber.value
                val saberId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return

                // Same cache-then-live flow as LoadSettings, but it reads the info section and
                // dispatches only currentProfileName.
                val stateData = saberStateRepository.getStateD4(saberId)?.data?.info

                Timber.tag("getData").i("=====================================")
                // Logs the nested class name after the '$' separator
                Timber.tag("getData").i(
                    "dataType: " + ResponseData.RequestInfo.Payload::class.java.toString().split("\$")[1]
                )
                if (stateData != null) {
                    Timber.tag("getData").i("stateData: $stateData")
                    store.dispatch(KineticEngineAction.SetCurrentProfile(stateData.currentProfileName))
                }

                if (saber == null) {
                    Timber.tag("getData").i("saber is null")
                    return
                }

                val dataFromSaber = saberService.send(
                    saber,
                    Command.RequestInfo,
                    Command.RequestInfo.Payload
                ) ?: return

                Timber.tag("getData").i("dataFromSaber: $dataFromSaber")

                store.dispatch(KineticEngineAction.SetCurrentProfile(dataFromSaber.currentProfileName))

                saberStateRepository.modifyD4(saberId) {
                    it.copy(
                        data = it.data.copy(
                            info = updateD4Profile(dataFromSaber)
                        )
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Shared by ApplySettings and SetAutoLockUp; it builds one edit payload from the four values
     * and routes it according to whether a saber is connected.
     */
    private suspend fun applySettings(
        swingStartDetection: Int,
        autoLockUp: Boolean,
        clashSensitivity: Int,
        smoothSwingSensitivity: Int
    ) {

        val saber = saberService.connectedSaber.value
        val saberId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return

        // Payload arguments are positional and ordered swing, clash, lock-up, smooth swing, unlike
        // this method's parameters; swapping the two Int sensitivities would compile and send the
        // wrong values.
        val data = Command.EditKineticMotionProfile.Payload(
            swingStartDetection,
            clashSensitivity,
            autoLockUp,
            smoothSwingSensitivity)
        Timber.tag("setData").i("=====================================")
        // Logs the nested class name after the '$' separator
        Timber.tag("setData").i(
            "dataType: " + Command.EditKineticMotionProfile.Payload::class.java.toString().split("\$")[1]
        )
        Timber.tag("setData").i("data: $data")

        // setKineticData runs on the IO dispatcher and finishes before the branch below, whether
        // or not a saber is connected.
        withContext(Dispatchers.IO) {
            setKineticData(data, this@KineticEngineMiddleware, saberId)
        }

        // Without a saber the edit reaches only the repository cache; with one it is sent as a
        // command, its reply is ignored and the cache is not changed here.
        if (saber == null) {
            saberStateRepository.modifyD4(saberId) {
                it.copy(
                    data = it.data.copy(
                        kineticMotionProfile = updateD4Settings(data)
                    )
                )
            }
        } else {
            saberService.send(
                saber,
                Command.EditKineticMotionProfile,
                data
            )
        }
    }
}
