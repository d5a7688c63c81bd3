/*
 * Registers BlasterModeViewModel for Hilt's view model lookup through two modules. BindsModule
 * adds it to a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a key set.
 */
package com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BlasterModeViewModel_HiltModules {
  private BlasterModeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel")
    public abstract ViewModel binds(BlasterModeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel";
    }
  }
}
