/*
 * Registers TOSViewModel with Hilt's view model lookup. BindsModule binds it into the ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.calrirel.sound_fx_store.screens.tos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TOSViewModel_HiltModules {
  private TOSViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.calrirel.sound_fx_store.screens.tos.TOSViewModel")
    public abstract ViewModel binds(TOSViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay identical to the StringKey on binds, since a mismatch leaves a key with no
      // matching map entry.
      return "com.calrirel.sound_fx_store.screens.tos.TOSViewModel";
    }
  }
}
