/*
 * Registers CreatePasswordViewModel for Hilt's view model lookup. BindsModule puts the injected
 * instance into a ViewModel map keyed by the class's full name, and KeyModule adds that same name
 * to a key set. The two strings must match exactly, or the key set and the map would name
 * different entries.
 */
package com.calrirel.sound_fx_store.screens.create_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatePasswordViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private CreatePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.calrirel.sound_fx_store.screens.create_password.CreatePasswordViewModel")
    public abstract ViewModel binds(CreatePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.calrirel.sound_fx_store.screens.create_password.CreatePasswordViewModel";
    }
  }
}
