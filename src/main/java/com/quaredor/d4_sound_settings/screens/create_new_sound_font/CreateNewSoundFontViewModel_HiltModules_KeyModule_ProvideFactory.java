/*
 * Wraps KeyModule.provide() as a Factory<String> that returns the sound-font view model's key. The
 * factory has no fields, so create() returns one shared instance.
 */
package com.quaredor.d4_sound_settings.screens.create_new_sound_font;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateNewSoundFontViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateNewSoundFontViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the lazily created singleton from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CreateNewSoundFontViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateNewSoundFontViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateNewSoundFontViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
