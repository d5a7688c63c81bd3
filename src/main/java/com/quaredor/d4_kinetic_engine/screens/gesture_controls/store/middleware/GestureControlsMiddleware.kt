package com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.middleware

import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.GestureControlsAction
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.store.GestureControlsState
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import timber.log.Timber

/**
 * The gesture list itself is fixed; this only loads the current profile name shown above it, the
 * stored name first, then the saber's.
 */
class GestureControlsMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService,
) : Middleware<GestureControlsState, GestureControlsAction> {

    override suspend fun process(
        action: GestureControlsAction,
        currentState: GestureControlsState,
        store: Store<GestureControlsState, GestureControlsAction>
    ) {
        when (action) {
            is GestureControlsAction.GetCurrentProfile -> {
                val saber = saberService.connectedSaber.value
                // Without a connected saber the offline saber id is used, so the stored name can
                // still be shown. With neither id there is nothing to load.
                val saberId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return

                val stateData = saberStateRepository.getStateD4(saberId)?.data?.info

                Timber.tag("getData").i("=====================================")
                Timber.tag("getData").i(
                    "dataType: " + ResponseData.RequestInfo.Payload::class.java.toString().split("\$")[1]
                )
                if (stateData != null) {
                    Timber.tag("getData").i("stateData: $stateData")
                    store.dispatch(GestureControlsAction.SetCurrentProfile(stateData.currentProfileName))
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

                store.dispatch(GestureControlsAction.SetCurrentProfile(dataFromSaber.currentProfileName))

                // The reply replaces the stored info, so the next offline load shows this name.
                saberStateRepository.modifyD4(saberId) {
                    it.copy(data = it.data.copy(info = dataFromSaber))
                }
            }

            else -> {}
        }
    }
}
