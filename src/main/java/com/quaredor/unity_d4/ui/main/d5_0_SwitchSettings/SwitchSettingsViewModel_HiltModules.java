/*
 * Registers SwitchSettingsViewModel with Hilt. BindsModule maps the ViewModel into the ViewModel
 * map under its fully qualified class name, and KeyModule contributes the same name to the key
 * set.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SwitchSettingsViewModel_HiltModules {
  private SwitchSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must match KeyModule.provide's return value exactly. If the two differ, the
     * map entry and the key-set entry no longer line up.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel")
    public abstract ViewModel binds(SwitchSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel";
    }
  }
}
