/*
 * Exposes KeyModule's view model key string as an injectable Factory<String>, delegating to
 * KeyModule.provide and throwing if that returns null.
 */
package com.calrirel.sound_fx_store.screens.create_account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared factory until create() first runs, and
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
