/*
 * Registers GestureSpinViewModel with Hilt's view model lookup in two Dagger modules. BindsModule
 * puts the view model into the ViewModel map, and KeyModule adds the same key to the key set.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_spin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GestureSpinViewModel_HiltModules {
  private GestureSpinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string returned by KeyModule.provide exactly, because both
     * entries name the same view model.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.d4_kinetic_engine.screens.gesture_spin.GestureSpinViewModel")
    public abstract ViewModel binds(GestureSpinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.d4_kinetic_engine.screens.gesture_spin.GestureSpinViewModel";
    }
  }
}
