/*
 * Registers BladeSetupViewModel for Hilt's view model lookup. BindsModule binds it into the
 * ViewModel map under its fully qualified class name. KeyModule adds that same name to the key
 * set, so the two strings must match.
 */
package com.quaredor.unity_d3.ui.main.d4_2_BladeSetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BladeSetupViewModel_HiltModules {
  private BladeSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel")
    public abstract ViewModel binds(BladeSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds, character for character.
      return "com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel";
    }
  }
}
