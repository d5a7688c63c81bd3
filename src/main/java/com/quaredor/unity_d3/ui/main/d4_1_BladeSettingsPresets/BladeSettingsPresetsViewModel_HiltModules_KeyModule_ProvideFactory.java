/*
 * Exposes the BladeSettingsPresets key string through a single shared factory. get() and provide()
 * both return KeyModule.provide() after a not-null check, and create() hands out the same instance
 * every time.
 */
package com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BladeSettingsPresetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BladeSettingsPresetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BladeSettingsPresetsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder class, and class
   * initialization guarantees a single instance across threads.
   */
  private static final class InstanceHolder {
    private static final BladeSettingsPresetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BladeSettingsPresetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
