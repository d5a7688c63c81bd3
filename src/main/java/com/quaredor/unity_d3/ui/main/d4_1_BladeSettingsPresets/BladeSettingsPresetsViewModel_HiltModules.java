/*
 * Registers BladeSettingsPresetsViewModel for Hilt's view model lookup. BindsModule binds the view
 * model as a ViewModel in a map keyed by its fully qualified class name. KeyModule contributes the
 * same name to a set of keys.
 */
package com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BladeSettingsPresetsViewModel_HiltModules {
  private BladeSettingsPresetsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets.BladeSettingsPresetsViewModel")
    public abstract ViewModel binds(BladeSettingsPresetsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds, since the map entry and this key refer to
      // the same view model.
      return "com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets.BladeSettingsPresetsViewModel";
    }
  }
}
