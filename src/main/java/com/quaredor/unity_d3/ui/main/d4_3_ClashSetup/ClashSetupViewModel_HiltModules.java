/*
 * Registers ClashSetupViewModel with Hilt's view model lookup through two Dagger modules, both
 * keyed by the class's fully qualified name. BindsModule puts the view model into the string-keyed
 * ViewModel map, and KeyModule adds the same string to the key set.
 */
package com.quaredor.unity_d3.ui.main.d4_3_ClashSetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClashSetupViewModel_HiltModules {
  private ClashSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel")
    public abstract ViewModel binds(ClashSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the map entry and the key set fall out of
      // step.
      return "com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel";
    }
  }
}
