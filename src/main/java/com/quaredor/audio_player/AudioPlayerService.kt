/*
 * Contract for playing audio from a URL, suspending until playback finishes.
 */
package com.quaredor.audio_player

interface AudioPlayerService {
    suspend fun play(url: String, onStart: () -> Unit)
}
