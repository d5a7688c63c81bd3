/*
 * Registers BaseActivityViewModel with Hilt in two halves. BindsModule puts the view model into
 * the map of ViewModel bindings under a string key, and KeyModule adds the same string to the key
 * set.
 */
package com.calrirel.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseActivityViewModel_HiltModules {
  private BaseActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by provide below are the same full class name, so a rename
     * or package move must change both.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.calrirel.base.BaseActivityViewModel")
    public abstract ViewModel binds(BaseActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {

      return "com.calrirel.base.BaseActivityViewModel";
    }
  }
}
