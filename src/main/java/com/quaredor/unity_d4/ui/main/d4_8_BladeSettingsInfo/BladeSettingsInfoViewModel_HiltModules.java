/*
 * Registers BladeSettingsInfoViewModel with Hilt's ViewModel lookup. BindsModule puts the
 * ViewModel into the ViewModel map under its fully qualified class name, and KeyModule adds that
 * same name to the key set.
 */
package com.quaredor.unity_d4.ui.main.d4_8_BladeSettingsInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BladeSettingsInfoViewModel_HiltModules {
  private BladeSettingsInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the text KeyModule.provide returns, because the map
     * entry and the key-set entry are paired only by that string.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d4.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel")
    public abstract ViewModel binds(BladeSettingsInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.unity_d4.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel";
    }
  }
}
