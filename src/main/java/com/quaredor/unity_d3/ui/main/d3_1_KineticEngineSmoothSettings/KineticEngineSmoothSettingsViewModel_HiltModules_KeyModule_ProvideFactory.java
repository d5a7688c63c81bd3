/*
 * Offers the smooth-settings view model key from KeyModule as a Factory, and create() returns one
 * shared instance.
 */
package com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KineticEngineSmoothSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KineticEngineSmoothSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KineticEngineSmoothSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on the first create(), and the JVM initialises it exactly once, so the single
   * instance needs no locking.
   */
  private static final class InstanceHolder {
    private static final KineticEngineSmoothSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KineticEngineSmoothSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
