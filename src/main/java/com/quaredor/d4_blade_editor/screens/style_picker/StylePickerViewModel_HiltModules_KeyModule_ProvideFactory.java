/*
 * Wraps KeyModule.provide as a Factory of the style-picker key string, reusing one stateless
 * instance.
 */
package com.quaredor.d4_blade_editor.screens.style_picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StylePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StylePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null results are turned into NullPointerException, though the constant returned here is
    // never null.
    return Preconditions.checkNotNullFromProvides(StylePickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is created on first use of create, and class initialisation ensures
   * only one copy.
   */
  private static final class InstanceHolder {
    private static final StylePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StylePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
