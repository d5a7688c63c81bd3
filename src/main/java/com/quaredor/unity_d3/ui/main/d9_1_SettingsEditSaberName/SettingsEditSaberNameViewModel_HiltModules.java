/*
 * Makes SettingsEditSaberNameViewModel available to Hilt's view model lookup through two Dagger
 * modules. BindsModule binds the concrete view model as a ViewModel in the map, keyed by its fully
 * qualified class name. KeyModule contributes that same string to the key set, so the two literals
 * must match for the map and the set to agree.
 */
package com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsEditSaberNameViewModel_HiltModules {
  private SettingsEditSaberNameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel")
    public abstract ViewModel binds(SettingsEditSaberNameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel";
    }
  }
}
