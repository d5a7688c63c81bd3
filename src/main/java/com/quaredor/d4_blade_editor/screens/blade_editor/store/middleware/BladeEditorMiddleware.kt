/*
 * Handles blade editor actions by reading and writing the saber's settings. Each value is first
 * read from the cached D4 state in SaberStateRepository, then, if a saber is connected, requested
 * with saberService.send and written back into that cache. The saber id comes from the connected
 * saber or else the stored offline id; with neither, the branch returns without dispatching.
 * Results reach the UI only through store.dispatch, so one load can dispatch twice: the cached
 * value first, then the device value.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor.store.middleware

import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorAction
import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorState
import com.quaredor.d4_blade_editor.sendToSaber
import com.quaredor.d4_styles_local_source.StylesRepository
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class BladeEditorMiddleware @Inject constructor(
    private val stylesRepository: StylesRepository,
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<BladeEditorState, BladeEditorAction> {

    override suspend fun process(
        action: BladeEditorAction,
        currentState: BladeEditorState,
        store: Store<BladeEditorState, BladeEditorAction>
    ) {
        // The index lookup runs inside every name callback. With both cache and device answering,
        // the name arrives twice and each arrival runs a full index lookup. That gives up to four
        // SetCurrentProfile dispatches and two device index requests.
        when (action) {
            is BladeEditorAction.GetCurrentProfile -> getCurrentProfileName { profileName ->
                getCurrentProfileIndex { index ->
                    store.dispatch(BladeEditorAction.SetCurrentProfile(profileName, index))
                }
            }
            is BladeEditorAction.LoadStyles -> {
                // The launched job is not awaited, so process returns before the styles are read
                // and the two lists are dispatched later from the IO thread.
                CoroutineScope(Dispatchers.IO).launch{
                    val allStyles = stylesRepository.getStyles()
                    // The complementary filters put each style in exactly one list; for example,
                    // 10 styles with 3 custom become lists of 3 and 7.
                    val customStyles = allStyles.filter { style -> style.isCustom }
                    val presetStyles = allStyles.filter { style -> !style.isCustom}
                    store.dispatch(BladeEditorAction.SetCustomStyles(customStyles))
                    store.dispatch(BladeEditorAction.SetPresetStyles(presetStyles))
                }
            }
            is BladeEditorAction.LoadBladeLength -> {
                val saber = saberService.connectedSaber.value
                // The connected saber's id wins over the offline id; when both are null the action
                // does nothing.
                val id = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                // Cached state is shown first, then refreshed from the connected saber
                val stateData = saberStateRepository.getStateD4(id)?.data?.bladeLength
                Timber.tag("getData").i("=====================================")
                // Splitting Class.toString on '$' and taking index 1 logs the outer nested name,
                // e.g. "...ResponseData$GetBladeLength$Payload" gives "GetBladeLength".
                Timber.tag("getData").i(
                    "dataType: " + ResponseData.GetBladeLength.Payload::class.java.toString().split("\$")[1]
                )
                // Dispatching the cached length first lets the editor show a value while offline
                // or before the device replies.
                if (stateData != null) {
                    Timber.tag("getData").i("stateData: $stateData")
                    store.dispatch(BladeEditorAction.SetBladeLength(stateData.bladeLength))
                }
                // Offline, the cached length is the final value.
                if (saber == null) {
                    Timber.tag("getData").i("saber is null")
                    return
                }
                // A null reply ends the branch, leaving the cache and the already dispatched
                // cached value unchanged.
                val dataFromSaber = saberService.send(
                    saber,
                    Command.GetBladeLength,
                    Command.GetBladeLength.Payload
                ) ?: return
                Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
                store.dispatch(BladeEditorAction.SetBladeLength(dataFromSaber.bladeLength))
                // The device reply replaces the cached payload, so the next load starts from it.
                saberStateRepository.modifyD4(id) { state ->
                    state.copy(data = state.data.copy(bladeLength = dataFromSaber))
                }
            }
            is BladeEditorAction.ApplyBladeLength -> {
                val saber = saberService.connectedSaber.value
                val id = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                // The length comes from the state as it was when this action reached the
                // middleware.
                val data = Command.EditBladeLength.Payload(currentState.bladeLength)
                Timber.tag("setData").i("=====================================")
                Timber.tag("setData").i(
                    "dataType: " + Command.EditBladeLength.Payload::class.java.toString().split("\$")[1]
                )
                Timber.tag("setData").i("data: $data")
                // The cache is updated before any send, so it holds the requested length whether
                // or not the saber accepts it.
                withContext(Dispatchers.IO) {
                    saberStateRepository.modifyD4(id) { state ->
                        state.copy(
                            data = state.data.copy(
                                bladeLength = ResponseData.GetBladeLength.Payload(data.bladeLength)
                            )
                        )
                    }
                }
                // Without a connected saber the change is only kept in the offline state
                if (saber == null) {
                    saberStateRepository.modifyD4(id) { state ->
                        state.copy(
                            data = state.data.copy(
                                bladeLength = ResponseData.GetBladeLength.Payload(data.bladeLength)
                            )
                        )
                    }
                } else {
                    // The reply is ignored; nothing is dispatched, and the cache already holds the
                    // new length.
                    saberService.send(saber, Command.EditBladeLength, data)
                }
            }
            is BladeEditorAction.SetSelectedStyle -> {
                // The style is stored under currentProfileIndex, which is only filled in by
                // SetCurrentProfile from a GetCurrentProfile.
                stylesRepository.selectStyleForProfile(
                    action.style,
                    currentState.currentProfileIndex
                )
                action.style.sendToSaber(
                    saberService,
                    saberStateRepository,
                    dataStoreService
                )
            }
            is BladeEditorAction.DeleteStyle -> {
                // Only the repository changes and nothing is dispatched here, so the displayed
                // lists update only after a later LoadStyles.
                stylesRepository.deleteStyle(action.style.name)
            }
            else -> {}
        }
    }

    /**
     * The callback can be called zero, one or two times: once for the cached info and once for the
     * device reply.
     */
    private suspend fun getCurrentProfileName(gotProfileName: suspend (String) -> Unit) {
        val saber = saberService.connectedSaber.value
        val id = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
        val stateData = saberStateRepository.getStateD4(id)?.data?.info
        Timber.tag("getData").i("=====================================")
        Timber.tag("getData").i(
            "dataType: " + ResponseData.RequestInfo.Payload::class.java.toString().split("\$")[1]
        )
        if (stateData != null) {
            Timber.tag("getData").i("stateData: $stateData")
            gotProfileName(stateData.currentProfileName)
        }
        if (saber == null) {
            Timber.tag("getData").i("saber is null")
            return
        }
        // When the device gives no reply, the callback keeps only its cached call.
        val dataFromSaber = saberService.send(saber, Command.RequestInfo, Command.RequestInfo.Payload) ?: return
        Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
        gotProfileName(dataFromSaber.currentProfileName)
        // The whole info payload is cached, not just the profile name.
        saberStateRepository.modifyD4(id) { state ->
            state.copy(data = state.data.copy(info = dataFromSaber))
        }
    }

    /**
     * This follows the same pattern as getCurrentProfileName: the cached index goes to the
     * callback first, then the device's index, with the cache updated last.
     */
    private suspend fun getCurrentProfileIndex(gotIndex: suspend (Int) -> Unit) {
        val saber = saberService.connectedSaber.value
        val id = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
        val stateData = saberStateRepository.getStateD4(id)?.data?.currentUserProfileIndex
        Timber.tag("getData").i("=====================================")
        Timber.tag("getData").i(
            "dataType: " + ResponseData.GetCurrentUserProfileIndex.Payload::class.java.toString().split("\$")[1]
        )
        if (stateData != null) {
            Timber.tag("getData").i("stateData: $stateData")
            gotIndex(stateData.currentUserProfileIndex)
        }
        if (saber == null) {
            Timber.tag("getData").i("saber is null")
            return
        }
        val dataFromSaber = saberService.send(
            saber,
            Command.GetCurrentUserProfileIndex,
            Command.GetCurrentUserProfileIndex.Payload
        ) ?: return
        Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
        gotIndex(dataFromSaber.currentUserProfileIndex)
        // Because this runs inside each name callback, the same index payload can be written to
        // the cache twice for one GetCurrentProfile.
        saberStateRepository.modifyD4(id) { state ->
            state.copy(data = state.data.copy(currentUserProfileIndex = dataFromSaber))
        }
    }
}
