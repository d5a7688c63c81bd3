/*
 * Registers SwitchSensitivityViewModel with Hilt's view model map. KeyModule puts the class name
 * into the key set, and BindsModule binds the view model into the map under that identical name.
 */
package com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SwitchSensitivityViewModel_HiltModules {
  private SwitchSensitivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Any rename must touch both this string and the StringKey, or the two registrations stop
      // matching.
      return "com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityViewModel")
    public abstract ViewModel binds(SwitchSensitivityViewModel viewModel);
  }
}
