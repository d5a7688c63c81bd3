/*
 * Registers BladeSettingsViewModel for Hilt's view model lookup in two parts. BindsModule puts the
 * view model into a map of ViewModel bindings under its fully qualified class name. KeyModule adds
 * that same name to a key set. The two strings must match exactly, or the map entry and the key
 * set will disagree.
 */
package com.quaredor.unity_d3.ui.main.d4_0_BladeSettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BladeSettingsViewModel_HiltModules {
  private BladeSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d4_0_BladeSettings.BladeSettingsViewModel")
    public abstract ViewModel binds(BladeSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.unity_d3.ui.main.d4_0_BladeSettings.BladeSettingsViewModel";
    }
  }
}
