/*
 * Registers PowerOnViewModel with Hilt's view-model map through two Dagger modules that share one
 * fully qualified class name as key.
 */
package com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PowerOnViewModel_HiltModules {
  private PowerOnViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the map under this string key, which must stay identical
     * to the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnViewModel")
    public abstract ViewModel binds(PowerOnViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that same key to the key set.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnViewModel";
    }
  }
}
