/*
 * Registers BladeSettingsColourViewModel with Hilt's view model lookup, using the class's fully
 * qualified name as the key. BindsModule binds the view model into the string-keyed ViewModel map,
 * and KeyModule contributes the same string to the key set, so the two strings have to match.
 */
package com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BladeSettingsColourViewModel_HiltModules {
  private BladeSettingsColourViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel")
    public abstract ViewModel binds(BladeSettingsColourViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Changing this string without also changing the StringKey on binds above breaks the pairing
      // between the map and the key set.
      return "com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel";
    }
  }
}
