/*
 * Registers SettingsEditSaberNameViewModel with Hilt's view-model lookup. BindsModule binds the
 * view model into a map under its fully qualified class name, and KeyModule contributes the same
 * name to the key set. Both strings must stay equal for the two entries to match.
 */
package com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName;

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
    @StringKey("com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel")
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
      // Same text as the StringKey on BindsModule.binds. Renaming or moving the view model class
      // means changing both.
      return "com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel";
    }
  }
}
