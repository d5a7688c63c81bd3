/*
 * Dagger module that supplies the audio player service, building a new AudioPlayerServiceImpl each
 * time one is requested.
 */
package com.quaredor.audio_player.di

import com.quaredor.audio_player.AudioPlayerService
import com.quaredor.audio_player.AudioPlayerServiceImpl
import dagger.Module
import dagger.Provides

@Module
class AudioPlayerModule {

    @Provides
    fun provideAudioPlayerService() : AudioPlayerService {
        return AudioPlayerServiceImpl()
    }
}
