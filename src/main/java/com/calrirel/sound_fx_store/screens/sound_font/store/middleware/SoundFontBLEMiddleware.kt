/*
 * Handles sound font screen actions that need outside services. It loads a sound font's details
 * from the remote store, maps them into screen models and dispatches them as SetSoundFont. It
 * plays a file's sample while reporting its start and stop back to the store, and reports whether
 * an access token is stored. Each handled branch passes its result on only by dispatching a
 * follow-up action through the given store, and other actions fall through with no effect.
 */
package com.calrirel.sound_fx_store.screens.sound_font.store.middleware

import com.galreno.remote_source.StoreService
import com.quaredor.audio_player.AudioPlayerService
import com.quaredor.local_data_store_source.DataStoreService
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import com.calrirel.sound_fx_store.screens.sound_font.models.Creator
import com.calrirel.sound_fx_store.screens.sound_font.models.DetailedSoundFont
import com.calrirel.sound_fx_store.screens.sound_font.models.File
import com.calrirel.sound_fx_store.screens.sound_font.store.SoundFontAction
import com.calrirel.sound_fx_store.screens.sound_font.store.SoundFontState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class SoundFontBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val storeService: StoreService,
    private val audioPlayerService: AudioPlayerService,
    private val dataStoreService: DataStoreService
) : Middleware<SoundFontState, SoundFontAction> {
    override suspend fun process(
        action: SoundFontAction,
        currentState: SoundFontState,
        store: Store<SoundFontState, SoundFontAction>
    ) {
        when (action) {
            is SoundFontAction.GetSoundFont -> {
                // If the call yields no body or no data, processing stops without dispatching
                // anything, so the state keeps whatever sound font it held before.
                val response =
                    storeService.getSoundFontDetails(id = action.soundFontId).body()?.data
                        ?: return

                // Arguments are positional, so their order must match DetailedSoundFont's
                // constructor parameters. Files and creator are mapped into screen models and stay
                // null when the response lacks them.
                val soundFont = DetailedSoundFont(
                    response.id,
                    response.title,
                    response.thumbnailUrl,
                    response.thumbnailID,
                    response.description,
                    response.price,
                    response.files?.map {
                        File(
                            id = it.id,
                            name = it.name,
                            fileName = it.fileName,
                            url = it.url,
                            size = it.size
                        )
                    },
                    response.creator?.let {
                        Creator(
                            id = it.id,
                            name = it.name,
                            pictureUrl = it.pictureUrl,
                            totalSoundfonts = it.totalSoundfonts
                        )
                    },
                    response.totalSales
                )

                store.dispatch(SoundFontAction.SetSoundFont(soundFont))
            }

            is SoundFontAction.PlaySample -> {
                // A file without a URL is reported as stopped at once, with no error message, and
                // nothing is played.
                action.soundFile.url?.also {
                        var startJob: Job? = null
                        try {
                            // SampleStopped is dispatched once play returns and the SampleStarted
                            // dispatch, launched in a separate IO coroutine in the callback, is done.
                            audioPlayerService.play(it) {
                                // The launch uses a fresh IO scope not tied to the caller, so the
                                // job is kept in startJob to be awaited after play returns or
                                // throws.
                                startJob = CoroutineScope(Dispatchers.IO).launch {
                                    store.dispatch(SoundFontAction.SampleStarted(action.soundFile))
                                }
                            }
                            // If play returned without invoking its callback, startJob is still
                            // null and nothing is awaited before the stop is dispatched.
                            startJob?.join()
                            store.dispatch(SoundFontAction.SampleStopped(action.soundFile))
                        } catch (e: Exception) {
                            // A failure also ends as SampleStopped, carrying the exception
                            // message, or the exception itself when it has no message.
                            startJob?.join()
                            store.dispatch(SoundFontAction.SampleStopped(action.soundFile, e.message ?: e.toString()))
                        }
                } ?: run {
                    store.dispatch(SoundFontAction.SampleStopped(action.soundFile))
                    return
                }
            }

            SoundFontAction.CheckAuthentication -> {
                // Authentication here is just the presence of a stored token. Its contents and
                // expiry are not checked.
                val accessToken = dataStoreService.readAccessToken()
                store.dispatch(SoundFontAction.SetAuthentication(accessToken != null))
            }
            else -> {}
        }
    }
}
