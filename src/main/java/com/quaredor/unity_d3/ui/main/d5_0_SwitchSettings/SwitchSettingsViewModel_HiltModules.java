/*
 * Registers SwitchSettingsViewModel with Hilt's view model map. KeyModule contributes the class
 * name to the key set, and BindsModule maps the same name to the concrete view model, so a lookup
 * by that key yields it.
 */
package com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SwitchSettingsViewModel_HiltModules {
  private SwitchSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey value below so that the key and the binding line up.
      return "com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel")
    public abstract ViewModel binds(SwitchSettingsViewModel viewModel);
  }
}
