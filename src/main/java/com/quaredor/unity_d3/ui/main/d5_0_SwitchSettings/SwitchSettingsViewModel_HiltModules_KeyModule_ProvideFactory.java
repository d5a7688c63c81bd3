/*
 * Exposes the SwitchSettings key string as a Dagger Factory. Both get and provide delegate to
 * KeyModule.provide, and the result is null-checked before it is returned.
 */
package com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SwitchSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SwitchSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one stateless instance, created lazily when create is first called.
   */
  private static final class InstanceHolder {
    private static final SwitchSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwitchSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
