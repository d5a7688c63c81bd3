/*
 * Registers SoundFontViewModel with Hilt's view-model lookup. BindsModule puts the view model into
 * the HiltViewModelMap map under its fully qualified class name. KeyModule contributes the same
 * string to the key set. Only this shared text ties the two entries together.
 */
package com.calrirel.sound_fx_store.screens.sound_font;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SoundFontViewModel_HiltModules {
  private SoundFontViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.calrirel.sound_fx_store.screens.sound_font.SoundFontViewModel")
    public abstract ViewModel binds(SoundFontViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly, or the key and the binding stop
      // lining up.
      return "com.calrirel.sound_fx_store.screens.sound_font.SoundFontViewModel";
    }
  }
}
