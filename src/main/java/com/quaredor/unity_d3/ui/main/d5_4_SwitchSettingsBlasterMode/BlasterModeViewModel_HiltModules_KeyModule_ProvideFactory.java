/*
 * Exposes KeyModule.provide() as a Factory<String>, returning the blaster-mode view model's class
 * name after a null check. create() returns one shared instance held in a nested class.
 */
package com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlasterModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlasterModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BlasterModeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, on first use by create(), so the single instance is
     * made lazily.
     */
    private static final BlasterModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlasterModeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
