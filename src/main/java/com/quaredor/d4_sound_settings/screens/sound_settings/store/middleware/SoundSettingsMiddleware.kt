package com.quaredor.d4_sound_settings.screens.sound_settings.store.middleware

import com.quaredor.d4_sound_settings.screens.sound_settings.store.SoundSettingsAction
import com.quaredor.d4_sound_settings.screens.sound_settings.store.SoundSettingsState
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
 * Reads the saber id from the connected saber first and from the stored offline id second. If
 * neither exists, each action returns without dispatching anything.
 */
class SoundSettingsMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<SoundSettingsState, SoundSettingsAction> {

    override suspend fun process(
        action: SoundSettingsAction,
        currentState: SoundSettingsState,
        store: Store<SoundSettingsState, SoundSettingsAction>
    ) {
        when (action) {
            is SoundSettingsAction.GetCurrentProfile -> {
                val connectedSaber = saberService.getConnectedSaber().value
                val saberId =
                    connectedSaber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                val savedInfo = saberStateRepository.getStateD4(saberId)?.data?.info

                Timber.tag("getData").i("=====================================")
                Timber
                    .tag("getData")
                    .i("dataType: ${ResponseData.RequestInfo.Payload::class.java.toString().split("$")[1]}")
                // The saved state is shown first, then refreshed from the saber
                if (savedInfo != null) {
                    Timber.tag("getData").i("stateData: $savedInfo")
                    store.dispatch(
                        SoundSettingsAction.SetCurrentProfile(name = savedInfo.currentProfileName)
                    )
                }
                // With no connected saber, the cached profile name is the final value shown.
                if (connectedSaber == null) {
                    Timber.tag("getData").i("saber is null")
                    return
                }
                val info = saberService.send(
                    saber = connectedSaber,
                    command = Command.RequestInfo,
                    payload = Command.RequestInfo.Payload
                )
                Timber.tag("getData").i("dataFromSaber: $info")
                store.dispatch(
                    SoundSettingsAction.SetCurrentProfile(name = info.currentProfileName)
                )
                // The fresh info is written back to the saved state, so the next offline or early
                // read shows this profile.
                saberStateRepository.modifyD4(saberId) {
                    it.copy(data = it.data.copy(info = info))
                }
            }

            is SoundSettingsAction.LoadSoundSettings -> {
                // The callbacks run only when a saber is connected at every step. If any lookup
                // finds none, nothing is dispatched and loading stops silently.
                getSoundFontsFolder(
                    index = 0
                ) { fontsFolder ->
                    val soundFontsCount = fontsFolder.soundFontsCount
                    getCurrentSoundFontName { name ->
                        soundFontsFolderLoaded(
                            fontsFolder = fontsFolder,
                            soundFontsCount = soundFontsCount,
                            currentSoundFontName = name,
                            store = store
                        )
                    }
                }
            }

            is SoundSettingsAction.PlaySound -> {
                val connectedSaber = saberService.getDiscoveredSaber().value
                val saberId =
                    connectedSaber?.id ?: dataStoreService.readOfflineSaberId() ?: return
            }

            is SoundSettingsAction.SetMusicTrack -> {
                val connectedSaber = saberService.getConnectedSaber().value
                val saberId =
                    connectedSaber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                // Without a selected font there is no folder to attach the track to, so nothing is
                // stored or sent.
                val selectedSoundFont = currentState.soundFonts.find { it.isSelected } ?: return
                val payload = Command.EditSoundFontsFolder.Payload(
                    id = selectedSoundFont.id,
                    musicTrack = action.musicTrack
                )

                Timber.tag("setData").i("=====================================")
                Timber
                    .tag("setData")
                    .i("dataType: ${Command.EditSoundFontsFolder.Payload::class.java.toString().split("$")[1]}")
                Timber.tag("setData").i("data: $payload")
                // The saved state is updated before the command is sent. When offline,
                // sendEditSoundFontsFolder then applies the same payload to the saved state again.
                withContext(Dispatchers.IO) {
                    setMusicTrackData(
                        payload = payload,
                        saberId = saberId,
                        selectedSoundFont = selectedSoundFont
                    )
                }
                sendEditSoundFontsFolder(saber = connectedSaber, saberId = saberId, payload = payload)
            }

            is SoundSettingsAction.SelectSoundFont -> {
                val connectedSaber = saberService.getConnectedSaber().value
                val saberId =
                    connectedSaber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                // The edit always carries both fields, so the current music track goes along with
                // the new font id.
                val payload = Command.EditSoundFontsFolder.Payload(
                    id = action.soundFont.id,
                    musicTrack = currentState.musicTrack
                )

                Timber.tag("setData").i("=====================================")
                Timber
                    .tag("setData")
                    .i("dataType: ${Command.EditSoundFontsFolder.Payload::class.java.toString().split("$")[1]}")
                Timber.tag("setData").i("data: $payload")
                withContext(Dispatchers.IO) {
                    selectSoundFontData(
                        payload = payload,
                        saberId = saberId,
                        action = action,
                        state = currentState
                    )
                }
                sendEditSoundFontsFolder(saber = connectedSaber, saberId = saberId, payload = payload)
            }

            else -> Unit
        }
    }

    // Without a connected saber the change is only kept in the saved saber state
    private suspend fun sendEditSoundFontsFolder(
        saber: ISaber?,
        saberId: String,
        payload: Command.EditSoundFontsFolder.Payload
    ) {
        // The connected saber is read once when the action starts. If it disconnects afterwards,
        // the send still targets that saber rather than falling back to the saved state.
        if (saber == null) {
            saberStateRepository.modifyD4(saberId) {
                stateWithSoundFont(
                    state = it,
                    payload = payload
                )
            }
        } else {
            saberService.send(
                saber = saber,
                command = Command.EditSoundFontsFolder,
                payload = payload
            )
        }
    }

    suspend fun getSoundFontsFolder(
        index: Int,
        gotData: suspend (ResponseData.GetSoundFontsFolder.Payload) -> Unit
    ) {
        val saber = saberService.getConnectedSaber().value
        Timber.tag("getData").i("=====================================")
        Timber
            .tag("getData")
            .i("dataType: ${ResponseData.GetSoundFontsFolder.Payload::class.java.toString().split("$")[1]}")
        // Returning here skips gotData entirely, so callers get no signal that no saber was
        // connected.
        if (saber == null) {
            Timber.tag("getData").i("saber is null")
            return
        }
        // The filter accepts only a reply for the requested index, so a reply for another folder
        // index is never passed to gotData.
        val fontsFolder = saberService.send(
            saber = saber,
            command = Command.GetSoundFontsFolder,
            payload = Command.GetSoundFontsFolder.Payload(index)
        ) { response -> response.index == index }
        Timber.tag("getData").i("dataFromSaber: $fontsFolder")
        gotData(fontsFolder)
    }

    private suspend fun getCurrentSoundFontName(
        gotData: suspend (String) -> Unit
    ) {
        val saber = saberService.getConnectedSaber().value
        Timber.tag("getData").i("=====================================")
        Timber
            .tag("getData")
            .i("dataType: ${ResponseData.GetCurrentUserProfileIndex.Payload::class.java.toString().split("$")[1]}")
        if (saber == null) {
            Timber.tag("getData").i("saber is null")
            return
        }
        // This takes two round trips: first the active profile index, then that profile for its
        // sound font name. Each step re-checks the connection and stops quietly if the saber is
        // gone.
        val profileIndex = saberService.send(
            saber = saber,
            command = Command.GetCurrentUserProfileIndex,
            payload = Command.GetCurrentUserProfileIndex.Payload
        )
        Timber.tag("getData").i("dataFromSaber: $profileIndex")
        getUserProfile(profileIndex.currentUserProfileIndex) { profile ->
            gotData(profile.soundFontName)
        }
    }

    private suspend fun getUserProfile(
        userProfileIndex: Int,
        gotData: suspend (ResponseData.GetUserProfile.Payload) -> Unit
    ) {
        val saber = saberService.getConnectedSaber().value
        Timber.tag("getData").i("=====================================")
        Timber
            .tag("getData")
            .i("dataType: ${ResponseData.GetUserProfile.Payload::class.java.toString().split("$")[1]}")
        // As above, with no connected saber gotData is never called.
        if (saber == null) {
            Timber.tag("getData").i("saber is null")
            return
        }
        val profile = saberService.send(
            saber = saber,
            command = Command.GetUserProfile,
            payload = Command.GetUserProfile.Payload(userProfileIndex)
        )
        Timber.tag("getData").i("dataFromSaber: $profile")
        gotData(profile)
    }
}
