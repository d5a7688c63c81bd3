/*
 * Registers SoundSettingsViewModel with Hilt's ViewModel lookup through two Dagger modules that
 * must agree on one key string. BindsModule puts the ViewModel into a map keyed by its fully
 * qualified class name, and KeyModule adds that same name to a set of keys.
 */
package com.quaredor.d4_sound_settings.screens.sound_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SoundSettingsViewModel_HiltModules {
  private SoundSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.d4_sound_settings.screens.sound_settings.SoundSettingsViewModel")
    public abstract ViewModel binds(SoundSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above; otherwise the key set and the map
      // fall out of step.
      return "com.quaredor.d4_sound_settings.screens.sound_settings.SoundSettingsViewModel";
    }
  }
}
