/*
 * Dagger factory for the String that CreatePasswordViewModel_HiltModules.KeyModule.provide()
 * returns; get() and the static provide() both reach the module and reject a null result.
 */
package com.calrirel.sound_fx_store.screens.create_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same stateless instance, built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreatePasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is built only when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
