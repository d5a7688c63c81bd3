/*
 * Exposes the sound font ViewModel key from SoundFontViewModel_HiltModules.KeyModule as a Dagger
 * Factory of String.
 */
package com.quaredor.d4_sound_settings.screens.sound_font;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundFontViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SoundFontViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single stateless instance on first use, so every create() call
    // returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from KeyModule would raise an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(SoundFontViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SoundFontViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoundFontViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
