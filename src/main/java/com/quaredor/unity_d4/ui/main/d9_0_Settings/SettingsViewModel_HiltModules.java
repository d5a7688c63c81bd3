/*
 * Registers SettingsViewModel with Hilt's view-model lookup in two parts that must carry the same
 * key string. BindsModule puts the view model into a map keyed by its fully qualified class name,
 * and KeyModule adds that same name to a set of keys.
 */
package com.quaredor.unity_d4.ui.main.d9_0_Settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on BindsModule.binds, so the set entry and the map entry
      // name the same view model.
      return "com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel";
    }
  }
}
