/*
 * Dagger factory for the PowerOnViewModel key string, delegating to KeyModule.provide.
 */
package com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PowerOnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PowerOnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily by the holder class the first time it is needed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module hands back null instead of a key.
    return Preconditions.checkNotNullFromProvides(PowerOnViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PowerOnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PowerOnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
