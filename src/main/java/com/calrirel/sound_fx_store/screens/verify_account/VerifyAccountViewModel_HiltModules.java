/*
 * Registers VerifyAccountViewModel with Hilt's view model lookup through two Dagger modules that
 * both name it by the same string key.
 */
package com.calrirel.sound_fx_store.screens.verify_account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyAccountViewModel_HiltModules {
  private VerifyAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into a map under its fully qualified class name, so a lookup by
     * that name yields this binding.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.calrirel.sound_fx_store.screens.verify_account.VerifyAccountViewModel")
    public abstract ViewModel binds(VerifyAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to Hilt's key set, and it must stay identical to the StringKey
     * above because both refer to one view model.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.calrirel.sound_fx_store.screens.verify_account.VerifyAccountViewModel";
    }
  }
}
