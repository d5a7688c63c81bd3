/*
 * Registers SettingsBackupViewModel with Hilt's view model lookup in two parts. BindsModule binds
 * the view model into a map of ViewModel entries keyed by its full class name, and KeyModule adds
 * that same name to a key set. Both literals are written identically, so the key set entry matches
 * the map key.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsBackupViewModel_HiltModules {
  private SettingsBackupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.SettingsBackupViewModel")
    public abstract ViewModel binds(SettingsBackupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.SettingsBackupViewModel";
    }
  }
}
