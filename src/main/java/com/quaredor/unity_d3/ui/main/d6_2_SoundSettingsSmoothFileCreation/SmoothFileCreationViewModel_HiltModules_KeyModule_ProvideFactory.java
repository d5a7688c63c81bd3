/*
 * Wraps SmoothFileCreationViewModel_HiltModules.KeyModule.provide() as a stateless Dagger Factory
 * of the key string, with checkNotNullFromProvides rejecting a null result.
 */
package com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmoothFileCreationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmoothFileCreationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same INSTANCE held by InstanceHolder, since the factory keeps no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SmoothFileCreationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SmoothFileCreationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmoothFileCreationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
