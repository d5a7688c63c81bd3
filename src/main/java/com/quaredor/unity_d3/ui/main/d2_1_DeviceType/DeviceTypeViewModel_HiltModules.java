/*
 * Registers DeviceTypeViewModel with Hilt's ViewModel lookup. KeyModule contributes the class name
 * to the key set. BindsModule maps that same name to the injected DeviceTypeViewModel in the
 * ViewModel map.
 */
package com.quaredor.unity_d3.ui.main.d2_1_DeviceType;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceTypeViewModel_HiltModules {
  private DeviceTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey on binds below so the key and the map entry refer to one
      // class.
      return "com.quaredor.unity_d3.ui.main.d2_1_DeviceType.DeviceTypeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d2_1_DeviceType.DeviceTypeViewModel")
    public abstract ViewModel binds(DeviceTypeViewModel vm);
  }
}
