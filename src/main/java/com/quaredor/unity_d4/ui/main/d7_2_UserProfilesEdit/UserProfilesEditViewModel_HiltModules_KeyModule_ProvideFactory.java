/*
 * Exposes the key string from KeyModule as a Dagger factory and hands out one shared instance,
 * since the factory holds no state.
 */
package com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfilesEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserProfilesEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserProfilesEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first touches it, and the JVM runs that
   * initialization once, so every create() returns the same object.
   */
  private static final class InstanceHolder {
    private static final UserProfilesEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfilesEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
