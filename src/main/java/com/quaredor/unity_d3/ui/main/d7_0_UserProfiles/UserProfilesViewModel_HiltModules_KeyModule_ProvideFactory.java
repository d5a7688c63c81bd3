/*
 * Exposes KeyModule.provide() as a Factory of the view-model key string, so the key-set
 * multibinding can call it. The factory has no state, so one shared instance serves every caller.
 */
package com.quaredor.unity_d3.ui.main.d7_0_UserProfiles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserProfilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, so a missing key fails at this point instead of reaching
    // the key set.
    return Preconditions.checkNotNullFromProvides(UserProfilesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class defers creating INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final UserProfilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
