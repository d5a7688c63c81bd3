/*
 * Registers BladeSettingsInfoViewModel with Hilt's view model map in two halves. KeyModule adds
 * the class name to the key set, and BindsModule binds the concrete view model into the map under
 * the same string.
 */
package com.quaredor.unity_d3.ui.main.d4_8_BladeSettingsInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BladeSettingsInfoViewModel_HiltModules {
  private BladeSettingsInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character, or the key set and the map
      // would disagree about this view model.
      return "com.quaredor.unity_d3.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel")
    public abstract ViewModel binds(BladeSettingsInfoViewModel viewModel);
  }
}
