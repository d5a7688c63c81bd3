/*
 * Feeds the colour picker ViewModel's key string into Dagger's key set. It delegates to
 * KeyModule.provide and fails if the result is null.
 */
package com.quaredor.d4_blade_editor.screens.colour_picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColourPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ColourPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ColourPickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder keeps the single stateless factory, which is created on the first create() call
   * through class initialisation.
   */
  private static final class InstanceHolder {
    private static final ColourPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColourPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
