/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance kept
 * in a nested holder class, which the JVM initialises on first use. provide rejects a null result
 * through checkNotNullFromProvides.
 */
package com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The factory has no fields, so a single instance can serve every caller of create.
     */
    private static final SettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
