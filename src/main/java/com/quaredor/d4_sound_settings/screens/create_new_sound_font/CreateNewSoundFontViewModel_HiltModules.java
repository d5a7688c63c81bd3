/*
 * Registers CreateNewSoundFontViewModel for Hilt's view-model lookup. KeyModule contributes the
 * class-name string to the HiltViewModelMap key set. BindsModule maps that same string to the view
 * model instance. Both literals must stay equal for the key set and the map to match.
 */
package com.quaredor.d4_sound_settings.screens.create_new_sound_font;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

// The Hilt ViewModel map is keyed by the fully qualified ViewModel class name.

public final class CreateNewSoundFontViewModel_HiltModules {
  /**
   * The outer class is never instantiated; it only holds the two module classes.
   */
  private CreateNewSoundFontViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.d4_sound_settings.screens.create_new_sound_font.CreateNewSoundFontViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.d4_sound_settings.screens.create_new_sound_font.CreateNewSoundFontViewModel")
    public abstract ViewModel binds(CreateNewSoundFontViewModel vm);
  }
}
