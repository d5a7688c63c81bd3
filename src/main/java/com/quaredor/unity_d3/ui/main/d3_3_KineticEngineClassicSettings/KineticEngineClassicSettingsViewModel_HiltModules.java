/*
 * Registers KineticEngineClassicSettingsViewModel with Hilt's view model lookup through two Dagger
 * modules in one holder class. BindsModule maps the view model as a ViewModel under its fully
 * qualified class name. KeyModule contributes the same name to the key set, so the key and the map
 * entry name the same class.
 */
package com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KineticEngineClassicSettingsViewModel_HiltModules {
  private KineticEngineClassicSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A Binds method has no body; Dagger wires the view model's existing binding into the
     * ViewModel map under the given string key.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.KineticEngineClassicSettingsViewModel")
    public abstract ViewModel binds(KineticEngineClassicSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a fixed string, so this module always contributes the same key to the key set.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.KineticEngineClassicSettingsViewModel";
    }
  }
}
