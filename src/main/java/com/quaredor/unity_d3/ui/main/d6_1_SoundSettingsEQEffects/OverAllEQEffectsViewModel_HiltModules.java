/*
 * Registers OverAllEQEffectsViewModel with Hilt's view-model map through two Dagger modules.
 * BindsModule adds the view model to the HiltViewModelMap keyed by its fully qualified class name.
 * KeyModule adds that same name to the key set.
 */
package com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OverAllEQEffectsViewModel_HiltModules {
  private OverAllEQEffectsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsViewModel")
    public abstract ViewModel binds(OverAllEQEffectsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey above so the key set and the map name the same entry.
      return "com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsViewModel";
    }
  }
}
