/*
 * Supplies the edit style ViewModel's key to Dagger's key set through KeyModule.provide, with a
 * null check on the result.
 */
package com.quaredor.d4_blade_editor.screens.edit_style;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditStyleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditStyleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditStyleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder keeps the one shared stateless factory, built when create() first touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final EditStyleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditStyleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
