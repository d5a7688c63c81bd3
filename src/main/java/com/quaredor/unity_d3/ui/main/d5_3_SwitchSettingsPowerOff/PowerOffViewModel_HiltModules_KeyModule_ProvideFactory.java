/*
 * Dagger factory that hands out the PowerOffViewModel key string from KeyModule.provide.
 */
package com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PowerOffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PowerOffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // All callers share one instance, built lazily when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(PowerOffViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PowerOffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PowerOffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
