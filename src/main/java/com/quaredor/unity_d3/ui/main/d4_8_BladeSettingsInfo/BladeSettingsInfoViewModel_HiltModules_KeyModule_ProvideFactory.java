/*
 * Supplies the BladeSettingsInfo key string to Dagger. get and the static provide both route to
 * KeyModule.provide, and checkNotNullFromProvides throws if that method ever returned null.
 */
package com.quaredor.unity_d3.ui.main.d4_8_BladeSettingsInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BladeSettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BladeSettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BladeSettingsInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder lets the JVM create the single stateless instance lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final BladeSettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BladeSettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
