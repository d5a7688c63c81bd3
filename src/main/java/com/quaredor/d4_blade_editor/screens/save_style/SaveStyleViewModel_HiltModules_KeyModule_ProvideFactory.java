/*
 * Exposes KeyModule's view-model key string as a Factory, sharing a single stateless instance.
 */
package com.quaredor.d4_blade_editor.screens.save_style;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveStyleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaveStyleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result would raise NullPointerException, which cannot happen with the constant
    // returned here.
    return Preconditions.checkNotNullFromProvides(SaveStyleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is created on first use of create, and class initialisation ensures
   * only one copy.
   */
  private static final class InstanceHolder {
    private static final SaveStyleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveStyleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
