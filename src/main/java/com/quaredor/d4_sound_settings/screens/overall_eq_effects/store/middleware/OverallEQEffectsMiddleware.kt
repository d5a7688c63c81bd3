/*
 * Handles one action, LoadCurrentProfile, by putting the current profile name into the store up to
 * twice: first the name kept in the saved saber state, then the name from a fresh RequestInfo
 * reply from the connected saber. The saber id comes from the connected saber or, without one,
 * from the saved offline id. A reply is also written back into the saved state. All other actions
 * are ignored here.
 */
package com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.middleware

import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.OverallEQEffectsAction
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.OverallEQEffectsState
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
 * The EQ channels to choose from are fixed (ChannelIndex); this only loads the current profile
 * name shown above them, the stored name first, then the saber's.
 */
class OverallEQEffectsMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<OverallEQEffectsState, OverallEQEffectsAction> {

    override suspend fun process(
        action: OverallEQEffectsAction,
        currentState: OverallEQEffectsState,
        store: Store<OverallEQEffectsState, OverallEQEffectsAction>
    ) {
        when (action) {
            is OverallEQEffectsAction.LoadCurrentProfile -> {
                val saber = saberService.connectedSaber.value
                // Fall back to the stored offline saber when no saber is connected
                val saberId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                // Reads the saved info without asking the saber, so a name can appear while
                // offline or before the reply arrives.
                val info = saberStateRepository.getStateD4(saberId)?.data?.info
                Timber.tag("getData").i("=====================================")
                // Logs the part of the class name after the first "$": "class
                // ...ResponseData$RequestInfo$Payload" splits to give "RequestInfo".
                Timber.tag("getData").i(
                    "dataType: ${ResponseData.RequestInfo.Payload::class.java.toString().split("$")[1]}"
                )
                if (info != null) {
                    Timber.tag("getData").i("stateData: $info")
                    store.dispatch(OverallEQEffectsAction.SetCurrentProfile(info.currentProfileName))
                }
                // With only an offline id there is no saber to ask, so the saved name stays on
                // screen.
                if (saber == null) {
                    Timber.tag("getData").i("saber is null")
                    return
                }
                // A null reply ends here, leaving the saved name shown and the saved state
                // unchanged.
                val dataFromSaber = saberService.send(
                    saber,
                    Command.RequestInfo,
                    Command.RequestInfo.Payload
                ) ?: return
                Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
                store.dispatch(OverallEQEffectsAction.SetCurrentProfile(dataFromSaber.currentProfileName))
                // The reply replaces the stored info, so the next offline load shows this name.
                saberStateRepository.modifyD4(saberId) { state ->
                    state.copy(data = state.data.copy(info = dataFromSaber))
                }
            }

            else -> {}
        }
    }
}
