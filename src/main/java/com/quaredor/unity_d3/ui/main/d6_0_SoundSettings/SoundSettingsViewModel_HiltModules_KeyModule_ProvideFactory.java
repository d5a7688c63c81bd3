/*
 * Wraps KeyModule.provide() as a Factory<String>, yielding the sound settings view model's class
 * name after a null check. create() returns one shared instance stored in a nested holder class.
 */
package com.quaredor.unity_d3.ui.main.d6_0_SoundSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SoundSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SoundSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once by the JVM when the holder is first touched through create(), giving a lazily
     * built single instance.
     */
    private static final SoundSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoundSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
