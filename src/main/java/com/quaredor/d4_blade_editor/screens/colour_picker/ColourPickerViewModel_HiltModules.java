/*
 * Registers ColourPickerViewModel with Hilt's ViewModel lookup in two halves that share one key,
 * the fully qualified class name. BindsModule places the instance into the ViewModel map, and
 * KeyModule adds the same name to the key set.
 */
package com.quaredor.d4_blade_editor.screens.colour_picker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ColourPickerViewModel_HiltModules {
  private ColourPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.d4_blade_editor.screens.colour_picker.ColourPickerViewModel")
    public abstract ViewModel binds(ColourPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the @StringKey on binds, or the map entry and the key
      // set will no longer match.
      return "com.quaredor.d4_blade_editor.screens.colour_picker.ColourPickerViewModel";
    }
  }
}
