/*
 * Registers BladePreviewViewModel with Hilt's view model lookup, keyed by its fully qualified
 * class name. BindsModule puts the view model into the map under that key, and KeyModule
 * contributes the same string to the key set, so the two literals must stay identical.
 */
package com.quaredor.d4_blade_editor.screens.blade_preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BladePreviewViewModel_HiltModules {
  private BladePreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.d4_blade_editor.screens.blade_preview.BladePreviewViewModel")
    public abstract ViewModel binds(BladePreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quaredor.d4_blade_editor.screens.blade_preview.BladePreviewViewModel";
    }
  }
}
