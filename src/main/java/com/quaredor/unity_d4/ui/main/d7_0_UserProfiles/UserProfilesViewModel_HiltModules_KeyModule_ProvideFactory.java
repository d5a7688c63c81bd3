/*
 * Exposes the UserProfilesViewModel key string as a Dagger Factory. get and provide both delegate
 * to KeyModule.provide, and create returns one lazily built instance.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles;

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
    // This throws NullPointerException if the @Provides method yields null, so no null key enters
    // the set.
    return Preconditions.checkNotNullFromProvides(UserProfilesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded on first access to create, so the singleton is built lazily and safely
   * across threads.
   */
  private static final class InstanceHolder {
    private static final UserProfilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
