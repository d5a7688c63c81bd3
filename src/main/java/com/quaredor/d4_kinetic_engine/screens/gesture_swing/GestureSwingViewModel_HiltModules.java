/*
 * Registers GestureSwingViewModel with Hilt's ViewModel support through two modules: BindsModule
 * maps the class name to the ViewModel, and KeyModule adds that same name to a key set.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_swing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GestureSwingViewModel_HiltModules {
  private GestureSwingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract binds method needs no body; it exposes the injected ViewModel under its fully
     * qualified class name.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.d4_kinetic_engine.screens.gesture_swing.GestureSwingViewModel")
    public abstract ViewModel binds(GestureSwingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, since both name the same ViewModel entry.
      return "com.quaredor.d4_kinetic_engine.screens.gesture_swing.GestureSwingViewModel";
    }
  }
}
