/*
 * Registers GestureForcePullViewModel with Hilt's view-model lookup in two parts: KeyModule adds
 * the class's fully qualified name to the key set, and BindsModule puts the view model into the
 * view-model map under that same string. Both strings must stay identical, or the key set and map
 * entry will not match.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_pull;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GestureForcePullViewModel_HiltModules {
  private GestureForcePullViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.GestureForcePullViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.GestureForcePullViewModel")
    public abstract ViewModel binds(GestureForcePullViewModel vm);
  }
}
