/*
 * Wraps KeyModule.provide() as a Factory of the editing view model's key string for the key-set
 * multibinding. The factory is stateless, so create() returns one shared instance.
 */
package com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit;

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
    // Fails with an exception if the key method ever returns null.
    return Preconditions.checkNotNullFromProvides(UserProfilesEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built on first access through create().
   */
  private static final class InstanceHolder {
    private static final UserProfilesEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfilesEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
