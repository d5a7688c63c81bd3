/*
 * Plays a sound from a URL with a fresh MediaPlayer on each call, and suspends the caller until
 * playback ends or fails. The listeners are attached before the data source is set, and then
 * preparation starts asynchronously. Once the player is prepared, the onStart callback runs and
 * playback begins. On completion or error the player is reset and released, and the coroutine
 * resumes, either normally or with an exception.
 */
package com.quaredor.audio_player

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AudioPlayerServiceImpl : AudioPlayerService {
    private val TAG = "AudioPlayer"

    /**
     * Shared by every player this instance creates; it marks the output as game sound effects.
     */
    private val audioAttributes = AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .setUsage(AudioAttributes.USAGE_GAME)
        .build()

    override suspend fun play(url: String, onStart: () -> Unit) {
        suspendCoroutine { continuation ->
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setAudioAttributes(audioAttributes)
                mediaPlayer.setOnPreparedListener {
                    onStart()
                    mediaPlayer.start()
                }
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.reset()
                    mediaPlayer.release()
                    continuation.resume(Unit)
                }
                mediaPlayer.setOnErrorListener { _, what, extra ->
                    Log.e(TAG, "Error playing audio: $what, $extra")
                    mediaPlayer.reset()
                    mediaPlayer.release()
                    continuation.resumeWithException(Exception("Error playing audio: $what, $extra"))
                    // Returning true marks the error as handled, so MediaPlayer does not also
                    // invoke the completion listener.
                    true
                }
                mediaPlayer.setOnInfoListener { _, what, extra ->
                    Log.e(TAG, "Info playing audio: $what, $extra")
                    true
                }
                mediaPlayer.setDataSource(url)
                mediaPlayer.prepareAsync()
            } catch (e: IOException) {
                Log.e(TAG, "Error loading audio: ${e.message}")
                mediaPlayer.reset()
                mediaPlayer.release()
                continuation.resumeWithException(Exception("Error loading audio: ${e.message}"))
            }
        }
    }
}
