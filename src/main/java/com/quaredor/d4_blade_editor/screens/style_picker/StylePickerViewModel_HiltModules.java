/*
 * Registers StylePickerViewModel with Hilt's view-model lookup: BindsModule binds it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes the same name
 * to a key set.
 */
package com.quaredor.d4_blade_editor.screens.style_picker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StylePickerViewModel_HiltModules {
  private StylePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.quaredor.d4_blade_editor.screens.style_picker.StylePickerViewModel")
    public abstract ViewModel binds(StylePickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule so the key set and the map entry refer to
      // the same view model.
      return "com.quaredor.d4_blade_editor.screens.style_picker.StylePickerViewModel";
    }
  }
}
