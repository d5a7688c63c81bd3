/*
 * Registers SoundFXStoreViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into the map of ViewModel bindings, keyed by its fully qualified class name, and KeyModule adds
 * that same name to the set of keys.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SoundFXStoreViewModel_HiltModules {
  private SoundFXStoreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.calrirel.sound_fx_store.screens.sound_fx_store.SoundFXStoreViewModel")
    public abstract ViewModel binds(SoundFXStoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds exactly. If the two differ, the key set and
      // the map no longer name the same view model.
      return "com.calrirel.sound_fx_store.screens.sound_fx_store.SoundFXStoreViewModel";
    }
  }
}
