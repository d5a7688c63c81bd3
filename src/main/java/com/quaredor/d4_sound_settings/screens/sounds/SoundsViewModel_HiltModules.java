/*
 * Registers SoundsViewModel with Hilt's view model lookup in two halves: BindsModule puts the
 * instance into a map under the class name, and KeyModule adds that same name to the key set.
 */
package com.quaredor.d4_sound_settings.screens.sounds;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SoundsViewModel_HiltModules {
  /**
   * Private, so the class only groups the two nested modules.
   */
  private SoundsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string in KeyModule.provide name the same class. Keep them identical
     * when moving or renaming SoundsViewModel.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.d4_sound_settings.screens.sounds.SoundsViewModel")
    public abstract ViewModel binds(SoundsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so it is called without an instance of KeyModule, whose constructor is private.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.d4_sound_settings.screens.sounds.SoundsViewModel";
    }
  }
}
