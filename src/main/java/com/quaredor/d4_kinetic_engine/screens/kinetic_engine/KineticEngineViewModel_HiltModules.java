/*
 * Registers KineticEngineViewModel for Hilt's view-model lookup through two nested Dagger modules.
 * KeyModule adds the class-name string to the HiltViewModelMap key set. BindsModule puts the view
 * model into the HiltViewModelMap under that same string. The two strings are kept identical so
 * that the key set and the map agree.
 */
package com.quaredor.d4_kinetic_engine.screens.kinetic_engine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

// The Hilt ViewModel map is keyed by the fully qualified ViewModel class name.

public final class KineticEngineViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private KineticEngineViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.d4_kinetic_engine.screens.kinetic_engine.KineticEngineViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.d4_kinetic_engine.screens.kinetic_engine.KineticEngineViewModel")
    public abstract ViewModel binds(KineticEngineViewModel vm);
  }
}
