/*
 * Turns gesture-twist screen actions into saber I/O and cached-state updates. On LoadSettings,
 * process resolves a data id, dispatches GotSettings from the cached D4 state, and, if a saber is
 * connected, asks it for current settings, dispatches them and writes them back into the cache.
 * Each Set action and ApplySettings merge at most one changed field into the current state's seven
 * values and pass them to applySettings. applySettings writes the cache on the IO dispatcher, then
 * sends an edit command to the connected saber or, offline, writes the cache again. Both paths
 * resolve the data id the same way: the connected saber's id first, then the stored offline id,
 * and otherwise they return without doing anything.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.middleware

import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistAction
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.store.GestureTwistState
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
 * Holds no state of its own beyond the three injected services; the connection is read afresh from
 * saberService.connectedSaber on every action.
 */
class GestureTwistMiddleware @Inject constructor (
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<GestureTwistState, GestureTwistAction> {

    /**
     * Actions are tested in an if/else chain, so at most one branch runs, and actions outside
     * these six types have no effect. Only LoadSettings uses the store, and it can dispatch
     * GotSettings twice in one call: once from the cache and once from the saber.
     */
    override suspend fun process(
        action: GestureTwistAction,
        currentState: GestureTwistState,
        store: Store<GestureTwistState, GestureTwistAction>
    ) {
        if (action is GestureTwistAction.LoadSettings) {
            // The connection is read once into this val, so the cached read, the saber request and
            // the cache write-back below all use the same saber snapshot.
            val connectedSaber = saberService.connectedSaber.value
            // Offline example: with no saber but a stored offline id, dataId is that id, the
            // cached settings are dispatched, and the saber branch below only logs.
            val dataId: String = connectedSaber?.id
                ?: dataStoreService.readOfflineSaberId()
                // No saber connected then return
                ?: return
            // Stored settings are shown before the saber round-trip, so the screen fills in
            // without waiting. If no stored state exists for dataId, only the saber's answer
            // fills it.
            val stateData = saberStateRepository.getStateD4(dataId)
            val data = stateData?.data
            Timber.tag("getData").i("=====================================")
            // A nested class prints as "class ...ResponseData$GetKineticGestureTwist$Payload", so
            // element 1 of the split on "$" is "GetKineticGestureTwist", which is logged as the
            // data type.
            Timber.tag("getData").i("dataType: ${ResponseData.GetKineticGestureTwist.Payload::class.java.toString().split("$")[1]}")
            // When the cache has no state for dataId or no twist settings in it, nothing is
            // dispatched here.
            data?.kineticGestureTwist?.let{
                Timber.tag("getData").i("stateData: $it")
                store.dispatch(
                    GestureTwistAction.GotSettings(
                        it.activateWithTwist,
                        it.deactivateWithTwist,
                        it.sensitivity,
                        it.selectSound,
                        it.playMusicTrackWithTwist,
                        it.selectMusicTrack,
                        it.navigateAuxiliaryMenu
                    )
                )
            }
            // If not connected to a saber exit
            if (connectedSaber != null) {
                // Get latest settings data from the saber
                val dataFromSaber = saberService.send(
                    connectedSaber,
                    Command.GetKineticGestureTwist,
                    Command.GetKineticGestureTwist.Payload
                ) as ResponseData.GetKineticGestureTwist.Payload
                // The same payload object is dispatched and then stored unchanged, so after this
                // branch the screen and the cache hold the saber's values.
                Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
                // Show latest settings data from the saber
                store.dispatch(
                    GestureTwistAction.GotSettings(
                        dataFromSaber.activateWithTwist,
                        dataFromSaber.deactivateWithTwist,
                        dataFromSaber.sensitivity,
                        dataFromSaber.selectSound,
                        dataFromSaber.playMusicTrackWithTwist,
                        dataFromSaber.selectMusicTrack,
                        dataFromSaber.navigateAuxiliaryMenu
                    )
                )
                // Update stored/cached settings data
                saberStateRepository.modifyD4(dataId) { state ->
                    state.copy(data = state.data.copy(kineticGestureTwist = dataFromSaber))
                }
            } else {
                // On the offline path only the cached dispatch above reaches the screen, and the
                // cache is not rewritten.
                Timber.tag("getData").i("saber is null")
            }
        } else

        if (action is GestureTwistAction.SetActivateWithTwist) {
            // Each Set branch takes exactly one of the seven values from the action and the rest
            // from currentState. No branch here changes sensitivity, selectSound or
            // selectMusicTrack; they are only carried along. For example,
            // SetActivateWithTwist(true) sends the full payload with activateWithTwist = true and
            // the other six values as they stand.
            applySettings(action.activateWithTwist,
                currentState.deactivateWithTwist,
                currentState.sensitivity,
                currentState.selectSound,
                currentState.playMusicTrackWithTwist,
                currentState.selectMusicTrack,
                currentState.navigateAuxiliaryMenu
            )
        } else

        if (action is GestureTwistAction.SetDeactivateWithTwist) {
            // Only deactivateWithTwist comes from the action; the other six values are taken from
            // currentState.
            applySettings(
                currentState.activateWithTwist,
                action.deactivateWithTwist,
                currentState.sensitivity,
                currentState.selectSound,
                currentState.playMusicTrackWithTwist,
                currentState.selectMusicTrack,
                currentState.navigateAuxiliaryMenu
            )
        } else

        if (action is GestureTwistAction.SetPlayMusicTrackWithTwist) {
            // Only playMusicTrackWithTwist comes from the action; the other six values are taken
            // from currentState.
            applySettings(
                currentState.activateWithTwist,
                currentState.deactivateWithTwist,
                currentState.sensitivity,
                currentState.selectSound,
                action.playMusicTrackWithTwist,
                currentState.selectMusicTrack,
                currentState.navigateAuxiliaryMenu
            )
        } else

        if (action is GestureTwistAction.SetNavigateAuxiliaryMenu) {
            // Only navigateAuxiliaryMenu comes from the action; the other six values are taken
            // from currentState.
            applySettings(
                currentState.activateWithTwist,
                currentState.deactivateWithTwist,
                currentState.sensitivity,
                currentState.selectSound,
                currentState.playMusicTrackWithTwist,
                currentState.selectMusicTrack,
                action.navigateAuxiliaryMenu
            )
        } else

        if (action is GestureTwistAction.ApplySettings) {
            // ApplySettings overrides nothing: all seven values come from currentState. This is
            // how fields without a Set branch here, such as sensitivity, reach the cache and the
            // saber.
            applySettings(
                currentState.activateWithTwist,
                currentState.deactivateWithTwist,
                currentState.sensitivity,
                currentState.selectSound,
                currentState.playMusicTrackWithTwist,
                currentState.selectMusicTrack,
                currentState.navigateAuxiliaryMenu
            )
        }
    }
    /**
     * Writes one complete settings set. It builds the edit payload once and copies it into the
     * cached D4 state as the response payload type. It then either sends the payload to the
     * connected saber or, with no saber, writes it into the cache a second time. It returns
     * without writing anything when neither a saber id nor an offline id exists.
     */
    private suspend fun applySettings(
        activateWithTwist: Boolean,
        deactivateWithTwist: Boolean,
        sensitivity: Int,
        selectSound: String,
        playMusicTrackWithTwist: Boolean,
        selectMusicTrack: String,
        navigateAuxiliaryMenu: Boolean
    ) {
        // Fetch the connected saber
        val connectedSaber: ISaber? = saberService.connectedSaber.value
        // Read data Id of the saber or offline saber
        val dataId: String = connectedSaber?.id
            ?: dataStoreService.readOfflineSaberId()
            // if there is no offline id stored on datastore then return
            ?: return
        // Modify settings payload data to store and send/process
        val data = Command.EditKineticGestureTwist.Payload(
            activateWithTwist = activateWithTwist,
            deactivateWithTwist = deactivateWithTwist,
            sensitivity = sensitivity,
            selectSound = selectSound,
            playMusicTrackWithTwist = playMusicTrackWithTwist,
            selectMusicTrack = selectMusicTrack,
            navigateAuxiliaryMenu = navigateAuxiliaryMenu
        )
        // Save settings data to local source
        Timber.tag("setData").i("=====================================")
        // Uses the same "$" split as the loading path, so the logged data type here is
        // "EditKineticGestureTwist".
        Timber.tag("setData").i("dataType: ${Command.EditKineticGestureTwist.Payload::class.java.toString().split("$")[1]}")
        Timber.tag("setData").i("data: $data")
        // Only this cache write is moved to Dispatchers.IO; the saber send below runs in the
        // caller's context.
        withContext(Dispatchers.IO){
            // The cache is written before the send, so the stored settings are already changed if
            // the saber call afterward throws.
            saberStateRepository.modifyD4(dataId) { state ->
                state.copy(
                    data = state.data.copy(
                        kineticGestureTwist = ResponseData.GetKineticGestureTwist.Payload(
                            data.activateWithTwist,
                            data.deactivateWithTwist,
                            data.sensitivity,
                            data.selectSound,
                            data.playMusicTrackWithTwist,
                            data.selectMusicTrack,
                            data.navigateAuxiliaryMenu
                        )
                    )
                )
            }
        }

        when {
            // The branch is chosen by the connection captured at the start of applySettings, not
            // re-read after the cache write.
            connectedSaber != null -> {
                // Send settings to connected saber
                saberService.send(connectedSaber, Command.EditKineticGestureTwist, data)
            }
            else -> {
                // Save settings to offline saber
                saberStateRepository.modifyD4(dataId) { state ->
                    state.copy(
                        data = state.data.copy(
                            kineticGestureTwist = ResponseData.GetKineticGestureTwist.Payload(
                                data.activateWithTwist,
                                data.deactivateWithTwist,
                                data.sensitivity,
                                data.selectSound,
                                data.playMusicTrackWithTwist,
                                data.selectMusicTrack,
                                data.navigateAuxiliaryMenu
                            )
                        )
                    )
                }
            }
        }
    }
}
