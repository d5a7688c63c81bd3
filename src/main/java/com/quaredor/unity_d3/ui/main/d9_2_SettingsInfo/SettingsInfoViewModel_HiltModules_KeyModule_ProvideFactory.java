/*
 * Wraps KeyModule.provide() as a Factory of String that returns the view model's class-name key,
 * and throws through Preconditions.checkNotNullFromProvides if that value is null.
 */
package com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates lazily on first use; the factory
    // has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
