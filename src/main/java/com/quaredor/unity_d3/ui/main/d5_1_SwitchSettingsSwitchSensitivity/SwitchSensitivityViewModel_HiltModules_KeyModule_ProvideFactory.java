/*
 * Gives Dagger the SwitchSensitivity key string. get and provide both call KeyModule.provide, and
 * the result passes through a null check that throws on null.
 */
package com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchSensitivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SwitchSensitivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SwitchSensitivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The lazily created holder ensures every create call returns the same instance.
   */
  private static final class InstanceHolder {
    private static final SwitchSensitivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwitchSensitivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
