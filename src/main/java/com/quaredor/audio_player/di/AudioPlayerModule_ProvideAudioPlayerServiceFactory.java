/*
 * Adapts AudioPlayerModule's provideAudioPlayerService to Dagger's Factory. The factory holds one
 * module instance, and each get call goes through the static provideAudioPlayerService, which
 * calls that module and throws if it returns null.
 */
package com.quaredor.audio_player.di;

import com.quaredor.audio_player.AudioPlayerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AudioPlayerService through an AudioPlayerModule instance; it takes no dependencies.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioPlayerModule_ProvideAudioPlayerServiceFactory implements Factory<AudioPlayerService> {
  private final AudioPlayerModule module;

  public AudioPlayerModule_ProvideAudioPlayerServiceFactory(AudioPlayerModule module) {
    this.module = module;
  }

  @Override
  public AudioPlayerService get() {
    // Each call asks the module again, so whether callers share one service depends on how the
    // module's method or its binding is scoped.
    return provideAudioPlayerService(module);
  }

  public static AudioPlayerModule_ProvideAudioPlayerServiceFactory create(AudioPlayerModule module) {
    return new AudioPlayerModule_ProvideAudioPlayerServiceFactory(module);
  }

  public static AudioPlayerService provideAudioPlayerService(AudioPlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPlayerService());
  }
}
