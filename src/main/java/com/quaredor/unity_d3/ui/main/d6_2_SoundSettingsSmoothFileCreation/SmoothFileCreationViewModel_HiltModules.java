/*
 * Registers SmoothFileCreationViewModel with Hilt through two Dagger modules. BindsModule places
 * the view model in the HiltViewModelMap under its fully qualified class name, and KeyModule
 * contributes the same name to the key set. Both inner modules have private constructors and are
 * used only through their annotations and their abstract or static methods.
 */
package com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmoothFileCreationViewModel_HiltModules {
  private SmoothFileCreationViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation.SmoothFileCreationViewModel")
    public abstract ViewModel binds(SmoothFileCreationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the @StringKey in BindsModule, so the key set and the map entry line up.
      return "com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation.SmoothFileCreationViewModel";
    }
  }
}
