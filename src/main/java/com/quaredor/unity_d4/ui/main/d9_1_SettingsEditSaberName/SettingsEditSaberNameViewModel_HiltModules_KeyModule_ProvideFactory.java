/*
 * Exposes the edit-name view model's key string from KeyModule.provide as a Dagger factory and
 * throws if it is null. create always returns one shared instance held in InstanceHolder, and the
 * JVM initialises that instance lazily on first access to the nested class.
 */
package com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsEditSaberNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsEditSaberNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsEditSaberNameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsEditSaberNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsEditSaberNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
