/*
 * Registers KineticEngineViewModel with Hilt's view model lookup. BindsModule puts the injected
 * view model into a ViewModel map under its fully qualified class name, and KeyModule adds that
 * same name to the key set.
 */
package com.quaredor.unity_d3.ui.main.d3_0_KineticEngine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KineticEngineViewModel_HiltModules {
  private KineticEngineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel")
    public abstract ViewModel binds(KineticEngineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, since both name the same view
      // model entry.
      return "com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel";
    }
  }
}
