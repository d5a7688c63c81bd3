/*
 * Exposes the SwitchSettingsViewModel key string as a Dagger Factory. get and provide both call
 * KeyModule.provide, and create returns a single lazily initialized instance.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings;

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
    // A null from the @Provides method raises NullPointerException here instead of being added to
    // the key set.
    return Preconditions.checkNotNullFromProvides(SwitchSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SwitchSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwitchSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
