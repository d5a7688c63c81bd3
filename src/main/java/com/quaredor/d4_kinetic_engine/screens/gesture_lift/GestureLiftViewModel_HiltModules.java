/*
 * Registers the gesture lift view model with Hilt's view model lookup. BindsModule adds the view
 * model to a ViewModel map keyed by its fully qualified class name. KeyModule contributes the same
 * name to a key set.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_lift;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GestureLiftViewModel_HiltModules {
  private GestureLiftViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.d4_kinetic_engine.screens.gesture_lift.GestureLiftViewModel")
    public abstract ViewModel binds(GestureLiftViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static String provide() {
      // Has to match the StringKey above character for character, since the set and the map are
      // paired by this string.
      return "com.quaredor.d4_kinetic_engine.screens.gesture_lift.GestureLiftViewModel";
    }
  }
}
