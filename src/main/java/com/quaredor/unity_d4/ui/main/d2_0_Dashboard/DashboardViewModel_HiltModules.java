/*
 * Registers DashboardViewModel with Hilt's view-model lookup through two Dagger modules that share
 * one fully qualified class-name string: one binds the view model into a map under that key, and
 * the other adds the same key to a set.
 */
package com.quaredor.unity_d4.ui.main.d2_0_Dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly, or the key set and the map entry
      // will not line up.
      return "com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel";
    }
  }
}
