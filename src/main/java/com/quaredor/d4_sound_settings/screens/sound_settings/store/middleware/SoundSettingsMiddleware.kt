/*
 * Handles the sound settings screen's actions by talking to the connected saber and keeping a
 * saved copy of its state. Each editing action first finds a saber id: the connected saber's id,
 * or else the offline id read from the data store. Loading is a chain of suspending callbacks. The
 * first font folder is read, then the current profile's font name, then the remaining folders, and
 * only then is one SetSoundSettings dispatched. Edits change the saved state on the IO dispatcher
 * first. They are then sent to the saber, or, with no saber connected, written to the saved state
 * again.
 */
package com.quaredor.d4_sound_settings.screens.sound_settings.store.middleware

import com.quaredor.d4_sound_settings.models.SoundFont
import com.quaredor.d4_sound_settings.screens.sound_settings.store.SoundSettingsAction
import com.quaredor.d4_sound_settings.screens.sound_settings.store.SoundSettingsState
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.models.d4.SaberStateD4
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
 * The class holds no state of its own; everything it reads or changes lives in the saber service,
 * the saber state repository or the data store.
 */
class SoundSettingsMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<SoundSettingsState, SoundSettingsAction> {

    /**
     * Actions not matched below are ignored. A missing saber id, a null reply or an empty lookup
     * ends the branch through return, and nothing more is dispatched.
     */
    override suspend fun process(
        action: SoundSettingsAction,
        currentState: SoundSettingsState,
        store: Store<SoundSettingsState, SoundSettingsAction>
    ) {
        when (action) {
            is SoundSettingsAction.GetCurrentProfile -> {
                val connectedSaber = saberService.connectedSaber.value
                val saberId =
                    connectedSaber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                // Any of the three nullable steps can be missing, so an unknown saber or a state
                // without info simply skips the first dispatch.
                val savedInfo = saberStateRepository.getStateD4(saberId)?.data?.info

                Timber.tag("getData").i("=====================================")
                // The class's toString looks like "class ...ResponseData$RequestInfo$Payload", so
                // element 1 of the split on "$" is "RequestInfo", the outer command's name.
                Timber
                    .tag("getData")
                    .i("dataType: ${ResponseData.RequestInfo.Payload::class.java.toString().split("$")[1]}")
                // The saved state is shown first, then refreshed from the saber
                if (savedInfo != null) {
                    Timber.tag("getData").i("stateData: $savedInfo")
                    store.dispatch(
                        SoundSettingsAction.SetCurrentProfile(profile = savedInfo.currentProfileName)
                    )
                }
                // Offline, the screen keeps the profile from the saved state only.
                if (connectedSaber == null) {
                    Timber.tag("getData").i("saber is null")
                    return
                }
                // A null reply leaves both the screen and the saved info as they were.
                val info = saberService.send(
                    saber = connectedSaber,
                    command = Command.RequestInfo,
                    payload = Command.RequestInfo.Payload
                ) ?: return
                Timber.tag("getData").i("dataFromSaber: $info")
                store.dispatch(
                    SoundSettingsAction.SetCurrentProfile(profile = info.currentProfileName)
                )
                // The fresh reply replaces the saved info, so the next offline open shows this
                // profile.
                saberStateRepository.modifyD4(saberId) {
                    it.copy(data = it.data.copy(info = info))
                }
            }

            is SoundSettingsAction.LoadSoundSettings -> {
                // If any request in this chain has no saber or no reply, its callback never runs,
                // so no progress, list or music track is published.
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
                val connectedSaber = saberService.discoveredSaber.value
                val saberId =
                    connectedSaber?.id ?: dataStoreService.readOfflineSaberId() ?: return
            }

            is SoundSettingsAction.SetMusicTrack -> {
                val connectedSaber = saberService.connectedSaber.value
                val saberId =
                    connectedSaber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                // Music track edits need a selected font from the current list; with none selected
                // nothing is saved or sent.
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
                // The saved state is changed before the command goes out, so it already holds the
                // edit whatever the send returns.
                withContext(Dispatchers.IO) {
                    setMusicTrackData(
                        payload = payload,
                        saberId = saberId,
                        selectedSoundFont = selectedSoundFont
                    )
                }
                // connectedSaber may be null here while saberId came from the data store; then the
                // edit is only saved.
                sendEditSoundFontsFolder(saber = connectedSaber, saberId = saberId, payload = payload)
            }

            is SoundSettingsAction.SelectSoundFont -> {
                val connectedSaber = saberService.connectedSaber.value
                val saberId =
                    connectedSaber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                // Only the font changes; the music track is carried over from the screen state.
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
                    // The list size is passed so that a folder created for this font records the
                    // screen's font count.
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
        if (saber == null) {
            saberStateRepository.modifyD4(saberId) {
                stateWithSoundFont(
                    state = it,
                    payload = payload
                )
            }
        } else {
            // The saber's reply is not used here.
            saberService.send(
                saber = saber,
                command = Command.EditSoundFontsFolder,
                payload = payload
            )
        }
    }

    // The first folder's reply carries the count, so only indexes 1 until soundFontsCount are
    // asked for here; with a count of 0 or 1 the first folder is still listed. The fonts are
    // published once, the one the current profile names selected with its folder's music track,
    // and the replies are kept in the saved state by index.
    private suspend fun soundFontsFolderLoaded(
        fontsFolder: ResponseData.GetSoundFontsFolder.Payload,
        soundFontsCount: Int,
        currentSoundFontName: String,
        store: Store<SoundSettingsState, SoundSettingsAction>
    ) {
        // Example: a count of 4 requests indexes 1, 2 and 3 and dispatches progress 0.25, 0.5 and
        // 0.75. An index whose reply is null is left out of the list, but its progress is still
        // dispatched.
        val folders = mutableListOf(fontsFolder)
        for (index in 1 until soundFontsCount) {
            getSoundFontsFolder(index = index) { folders.add(it) }
            store.dispatch(SoundSettingsAction.SetProgress(index.toFloat() / soundFontsCount))
        }
        // A font's id is its folder index. If several folders carry the current name, all of them
        // are marked selected.
        val soundFonts = folders.map {
            SoundFont(id = it.index, name = it.soundFontName, isSelected = it.soundFontName == currentSoundFontName)
        }
        // With no folder named like the current font, the music track shows as off.
        val musicTrack = folders.firstOrNull { it.soundFontName == currentSoundFontName }?.musicTrack ?: false
        // The + merge overwrites saved folders with the same index and keeps the others.
        saberService.connectedSaber.value?.let { saber ->
            saberStateRepository.modifyD4(saber.id) { state ->
                state.copy(
                    data = state.data.copy(
                        soundFontFoldersByIndex = state.data.soundFontFoldersByIndex + folders.associateBy { it.index }
                    )
                )
            }
        }
        store.dispatch(SoundSettingsAction.SetSoundSettings(musicTrack = musicTrack, soundFonts = soundFonts))
    }

    /**
     * Makes sure the selected font's folder exists in the saved state before the edit is applied
     * to it.
     */
    private suspend fun setMusicTrackData(
        payload: Command.EditSoundFontsFolder.Payload,
        saberId: String,
        selectedSoundFont: SoundFont
    ) {
        saberStateRepository.modifyD4(saberId) {
            stateWithSoundFont(state = stateWithFolder(it, selectedSoundFont), payload = payload)
        }
    }

    /**
     * Like setMusicTrackData, but for the newly chosen font.
     */
    private suspend fun selectSoundFontData(
        payload: Command.EditSoundFontsFolder.Payload,
        saberId: String,
        action: SoundSettingsAction.SelectSoundFont,
        state: SoundSettingsState
    ) {
        saberStateRepository.modifyD4(saberId) {
            stateWithSoundFont(state = stateWithFolder(it, action.soundFont, state.soundFonts.size), payload = payload)
        }
    }

    // A font the screen lists but whose folder was never saved gets its folder from the list.
    private fun stateWithFolder(
        state: SaberStateD4,
        soundFont: SoundFont,
        soundFontsCount: Int = state.data.soundFontFoldersByIndex.size
    ): SaberStateD4 {
        // A saved folder is kept as it is, including its music track; the edit applied afterwards
        // sets the track.
        if (state.data.soundFontFoldersByIndex.containsKey(soundFont.id)) return state
        // A new folder starts with the music track off. With the default count, a state holding 3
        // saved folders records soundFontsCount 3.
        val folder = ResponseData.GetSoundFontsFolder.Payload(
            soundFontsCount = soundFontsCount,
            soundFontIndex = soundFont.id,
            musicTrack = false,
            soundFontName = soundFont.name
        )
        return state.copy(
            data = state.data.copy(soundFontFoldersByIndex = state.data.soundFontFoldersByIndex + (soundFont.id to folder))
        )
    }

    // The edit picks folder payload.id for the current user profile and sets that folder's music
    // track. Without a saved folder for that id the state is returned unchanged; without a saved
    // profile index only the folder changes.
    private fun stateWithSoundFont(
        state: SaberStateD4,
        payload: Command.EditSoundFontsFolder.Payload
    ): SaberStateD4 {
        // The folder at payload.id is copied with the new music track. Its saved name becomes the
        // profile's font folder below.
        val folder = state.data.soundFontFoldersByIndex[payload.id]?.copy(musicTrack = payload.musicTrack)
            ?: return state
        val data = state.data.copy(soundFontFoldersByIndex = state.data.soundFontFoldersByIndex + (payload.id to folder))
        val name = folder.soundFontName
        // Indexes 0 to 7 select userProfile1 to userProfile8.
        return state.copy(
            data = when (data.currentUserProfileIndex?.currentUserProfileIndex) {
                0 -> data.copy(userProfile1 = data.userProfile1?.copy(soundFontFolder = name))
                1 -> data.copy(userProfile2 = data.userProfile2?.copy(soundFontFolder = name))
                2 -> data.copy(userProfile3 = data.userProfile3?.copy(soundFontFolder = name))
                3 -> data.copy(userProfile4 = data.userProfile4?.copy(soundFontFolder = name))
                4 -> data.copy(userProfile5 = data.userProfile5?.copy(soundFontFolder = name))
                5 -> data.copy(userProfile6 = data.userProfile6?.copy(soundFontFolder = name))
                6 -> data.copy(userProfile7 = data.userProfile7?.copy(soundFontFolder = name))
                7 -> data.copy(userProfile8 = data.userProfile8?.copy(soundFontFolder = name))
                else -> data
            }
        )
    }

    /**
     * Runs gotData only when a saber is connected and send returns a reply. The lambda passed to
     * send compares the reply's index with the requested one.
     */
    suspend fun getSoundFontsFolder(
        index: Int,
        gotData: suspend (ResponseData.GetSoundFontsFolder.Payload) -> Unit
    ) {
        val saber = saberService.connectedSaber.value
        Timber.tag("getData").i("=====================================")
        Timber
            .tag("getData")
            .i("dataType: ${ResponseData.GetSoundFontsFolder.Payload::class.java.toString().split("$")[1]}")
        if (saber == null) {
            Timber.tag("getData").i("saber is null")
            return
        }
        val fontsFolder = saberService.send(
            saber = saber,
            command = Command.GetSoundFontsFolder,
            payload = Command.GetSoundFontsFolder.Payload(index)
        ) { response -> response.index == index } ?: return
        Timber.tag("getData").i("dataFromSaber: $fontsFolder")
        gotData(fontsFolder)
    }

    /**
     * Needs two round trips: first the current profile index, then that profile. The name reaches
     * gotData only if both replies arrive.
     */
    private suspend fun getCurrentSoundFontName(
        gotData: suspend (String) -> Unit
    ) {
        val saber = saberService.connectedSaber.value
        Timber.tag("getData").i("=====================================")
        Timber
            .tag("getData")
            .i("dataType: ${ResponseData.GetCurrentUserProfileIndex.Payload::class.java.toString().split("$")[1]}")
        if (saber == null) {
            Timber.tag("getData").i("saber is null")
            return
        }
        val profileIndex = saberService.send(
            saber = saber,
            command = Command.GetCurrentUserProfileIndex,
            payload = Command.GetCurrentUserProfileIndex.Payload
        ) ?: return
        Timber.tag("getData").i("dataFromSaber: $profileIndex")
        getUserProfile(profileIndex.currentUserProfileIndex) { profile ->
            gotData(profile.soundFontName)
        }
    }

    /**
     * Reads one user profile by index and passes it to gotData. Without a saber or a reply the
     * callback is skipped.
     */
    private suspend fun getUserProfile(
        userProfileIndex: Int,
        gotData: suspend (ResponseData.GetUserProfile.Payload) -> Unit
    ) {
        val saber = saberService.connectedSaber.value
        Timber.tag("getData").i("=====================================")
        Timber
            .tag("getData")
            .i("dataType: ${ResponseData.GetUserProfile.Payload::class.java.toString().split("$")[1]}")
        if (saber == null) {
            Timber.tag("getData").i("saber is null")
            return
        }
        val profile = saberService.send(
            saber = saber,
            command = Command.GetUserProfile,
            payload = Command.GetUserProfile.Payload(userProfileIndex)
        ) ?: return
        Timber.tag("getData").i("dataFromSaber: $profile")
        gotData(profile)
    }
}
