/*
 * Registers CreateAccountViewModel with Hilt's view model lookup in two halves: BindsModule puts
 * the concrete class into a map of ViewModel keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set. The two string literals must stay identical, or the
 * key set entry would not match the map entry.
 */
package com.calrirel.sound_fx_store.screens.create_account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateAccountViewModel_HiltModules {
  private CreateAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.calrirel.sound_fx_store.screens.create_account.CreateAccountViewModel")
    public abstract ViewModel binds(CreateAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.calrirel.sound_fx_store.screens.create_account.CreateAccountViewModel";
    }
  }
}
