/*
 * Registers the gesture force push view model with Hilt's view model lookup. BindsModule puts the
 * view model into a map of ViewModel entries keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of keys.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_push;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GestureForcePushViewModel_HiltModules {
  private GestureForcePushViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.d4_kinetic_engine.screens.gesture_force_push.GestureForcePushViewModel")
    public abstract ViewModel binds(GestureForcePushViewModel vm);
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
      // Must stay identical to the StringKey above, since the key set and the map are matched by
      // this string.
      return "com.quaredor.d4_kinetic_engine.screens.gesture_force_push.GestureForcePushViewModel";
    }
  }
}
