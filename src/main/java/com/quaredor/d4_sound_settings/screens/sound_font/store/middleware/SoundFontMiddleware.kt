/*
 * Handles sound-font screen actions by querying the connected saber and dispatching the results
 * back to the store. Loading the profile name first shows the cached D4 state for the saber id,
 * then asks the saber for fresh info and saves it back to the repository. Loading fonts walks
 * every type index, fetches entry 0 to learn that type's count, then fetches the remaining entries
 * one by one while reporting progress. Play and volume actions each send one EditSoundFontFiles
 * command, and only when a saber is connected.
 */
package com.quaredor.d4_sound_settings.screens.sound_font.store.middleware

import com.quaredor.d4_sound_settings.models.FontFile
import com.quaredor.d4_sound_settings.screens.sound_font.store.SoundFontAction
import com.quaredor.d4_sound_settings.screens.sound_font.store.SoundFontState
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.calrirel.diatium4.SoundFontTypeIndex
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class SoundFontMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<SoundFontState, SoundFontAction> {

    override suspend fun process(
        action: SoundFontAction,
        currentState: SoundFontState,
        store: Store<SoundFontState, SoundFontAction>
    ) {
        when (action) {
            is SoundFontAction.LoadCurrentProfileName -> {
                val saber = saberService.connectedSaber.value
                // Without a connected saber, fall back to the last known offline saber id
                val id = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return

                val info = saberStateRepository.getStateD4(id)?.data?.info
                Timber.tag("getData").i("=====================================")
                // The Java name of a nested class is split on "$", so for
                // ResponseData$RequestInfo$Payload element 1 is "RequestInfo".
                Timber.tag("getData").i("dataType: ${ResponseData.RequestInfo.Payload::class.java.toString().split("$")[1]}")
                // The cached name is dispatched first so the screen shows something even offline;
                // with a saber connected it is replaced by the fresh value below.
                if (info != null) {
                    Timber.tag("getData").i("stateData: $info")
                    store.dispatch(SoundFontAction.SetCurrentProfileName(info.currentProfileName))
                }

                // An offline id only yields the cached name; nothing is sent.
                if (saber == null) {
                    Timber.tag("getData").i("saber is null")
                    return
                }

                // A null response ends the action, leaving the cached name and the repository
                // untouched.
                val dataFromSaber = saberService.send(
                    saber,
                    Command.RequestInfo,
                    Command.RequestInfo.Payload
                ) ?: return

                Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
                store.dispatch(SoundFontAction.SetCurrentProfileName(dataFromSaber.currentProfileName))
                // Fresh info is stored under the same id, so a later offline load shows this name.
                saberStateRepository.modifyD4(id) { state ->
                    state.copy(data = state.data.copy(info = dataFromSaber))
                }
            }

            is SoundFontAction.LoadSoundFont -> {
                val files = mutableListOf<FontFile>()
                SoundFontTypeIndex.entries.forEachIndexed { index, typeIndex ->
                    val firstSoundFontFile = getSoundFontFile(0, typeIndex)
                    val count = firstSoundFontFile.soundFontsCount
                    files.add(
                        FontFile(
                            firstSoundFontFile.soundFontIndex,
                            typeIndex,
                            firstSoundFontFile.soundFontName,
                            firstSoundFontFile.volume
                        )
                    )

                    Timber.d("Loaded sound font 1 of $count for type $index of ${SoundFontTypeIndex.entries.size}")
                    for (i in 1 until count) {
                        val soundFontFile = getSoundFontFile(i, typeIndex)
                        Timber.d("Loaded sound font ${i + 1} of $count for type $index of ${SoundFontTypeIndex.entries.size}")
                        val progress = i.toFloat() / count
                        val progress2 = index.toFloat() / SoundFontTypeIndex.entries.size
                        // Each type gets an equal share of the bar, and i/count fills it. With 4
                        // types, type 1, i = 2 and count = 5, progress is 0.25 + 0.4 / 4 = 0.35.
                        val progressTotal = progress2 + progress / SoundFontTypeIndex.entries.size
                        files.add(
                            FontFile(
                                soundFontFile.soundFontIndex,
                                typeIndex,
                                soundFontFile.soundFontName,
                                soundFontFile.volume
                            )
                        )
                        store.dispatch(SoundFontAction.SetProgress(progressTotal))
                    }

                }
                // The list is dispatched once, after every type is read; if any fetch throws, the
                // exception leaves process and no list is dispatched.
                store.dispatch(SoundFontAction.SetFontFiles(files))
            }

            is SoundFontAction.PlayFontFile -> {
                // Without a connected saber the action does nothing.
                saberService.connectedSaber.value?.let {
                    val payload = Command.EditSoundFontFiles.Payload(
                        id = action.fontFile.id,
                        volume = action.fontFile.volume,
                        isPlay = true,
                        soundFontTypeIndex = action.fontFile.type
                    )
                    // isPlay = true asks the saber to play the file at the volume carried by the
                    // action.
                    saberService.send(it, Command.EditSoundFontFiles, payload)
                }
            }

            is SoundFontAction.ApplyVolume -> {
                saberService.connectedSaber.value?.let {
                    // The screen hands on the file as it was drawn, which a change just made (mute,
                    // a tap on the slider) has not reached yet; the level is the one the state holds.
                    val fontFile = currentState.fontFiles.find { f -> f.id == action.fontFile.id && f.type == action.fontFile.type } ?: action.fontFile
                    // Only the volume is taken from state; id and type still come from the action,
                    // and isPlay = false applies the level without playing.
                    val payload = Command.EditSoundFontFiles.Payload(
                        id = action.fontFile.id,
                        volume = fontFile.volume,
                        isPlay = false,
                        soundFontTypeIndex = action.fontFile.type
                    )
                    saberService.send(it, Command.EditSoundFontFiles, payload)
                }
            }

            else -> {}
        }
    }

    /**
     * Wraps one GetSoundFontFiles request as a suspend call that returns the payload or throws
     * when no saber is connected or no response comes.
     */
    private suspend fun getSoundFontFile(
        index: Int,
        soundFontTypeIndex: SoundFontTypeIndex
    ): ResponseData.GetSoundFontFiles.Payload {
        return suspendCoroutine { cont ->
            CoroutineScope(Dispatchers.IO).launch {
                val saber = saberService.connectedSaber.value ?: run {
                    cont.resumeWithException(Exception("No saber connected"))
                    return@launch
                }
                Timber.tag("getData").i("=====================================")
                Timber.tag("getData").i("dataType: ${ResponseData.GetSoundFontFiles.Payload::class.java.toString().split("$")[1]}")
                val dataFromSaber =
                    saberService.send(
                        saber,
                        Command.GetSoundFontFiles,
                        Command.GetSoundFontFiles.Payload(
                            index,
                            soundFontTypeIndex,
                        )
                    ) ?: return@launch cont.resumeWithException(Exception("No response from saber"))
                Timber.tag("getData").i("dataFromSaber: $dataFromSaber")

                cont.resume(dataFromSaber)
            }
        }
    }
}
