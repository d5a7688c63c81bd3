/*
 * Registers SettingsInfoViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of keys.
 */
package com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsInfoViewModel_HiltModules {
  private SettingsInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel")
    public abstract ViewModel binds(SettingsInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Uses the same string as the StringKey on binds, so the key set names exactly the map entry
      // that binds adds.
      return "com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel";
    }
  }
}
