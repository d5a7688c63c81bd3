/*
 * Gives Dagger the hybrid-settings view model key as a Factory<String>. One shared instance is
 * used, and every get() returns the key module's string after a null check.
 */
package com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KineticEngineHybridSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KineticEngineHybridSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Always returns the same instance, because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the key module returns null.
    return Preconditions.checkNotNullFromProvides(KineticEngineHybridSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only loaded on the first create(), so INSTANCE is built lazily once.
   */
  private static final class InstanceHolder {
    private static final KineticEngineHybridSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KineticEngineHybridSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
