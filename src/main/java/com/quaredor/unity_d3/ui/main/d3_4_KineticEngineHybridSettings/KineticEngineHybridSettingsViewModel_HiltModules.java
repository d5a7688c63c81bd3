/*
 * Holds the two Hilt modules that register the hybrid-settings view model. One adds its class name
 * to Hilt's key set, and the other binds the view model into a ViewModel map under that same name.
 */
package com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KineticEngineHybridSettingsViewModel_HiltModules {
  /**
   * Private and empty, so this outer class only groups the two modules and is never built.
   */
  private KineticEngineHybridSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey below, because Hilt matches the key set against the
      // map keys.
      return "com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets Hilt hand out the hybrid-settings view model as a plain ViewModel, found under its
     * class name.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsViewModel")
    public abstract ViewModel binds(KineticEngineHybridSettingsViewModel vm);
  }
}
