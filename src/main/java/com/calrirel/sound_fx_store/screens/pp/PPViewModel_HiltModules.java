/*
 * Registers PPViewModel for Hilt's view model lookup: BindsModule maps the class's full name to
 * the injected instance as a ViewModel, and KeyModule adds the same name to the key set.
 */
package com.calrirel.sound_fx_store.screens.pp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PPViewModel_HiltModules {
  private PPViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.calrirel.sound_fx_store.screens.pp.PPViewModel")
    public abstract ViewModel binds(PPViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly, character for character.
      return "com.calrirel.sound_fx_store.screens.pp.PPViewModel";
    }
  }
}
