/*
 * Registers GesturePommelStrikeViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into the ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to the key set.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GesturePommelStrikeViewModel_HiltModules {
  private GesturePommelStrikeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.GesturePommelStrikeViewModel")
    public abstract ViewModel binds(GesturePommelStrikeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must match the StringKey on binds exactly, or the key set and the map
     * will disagree about this view model.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.GesturePommelStrikeViewModel";
    }
  }
}
