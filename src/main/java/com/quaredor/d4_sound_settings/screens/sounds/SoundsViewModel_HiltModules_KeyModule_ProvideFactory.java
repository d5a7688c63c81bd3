/*
 * Supplies the Sounds view model's key string by delegating to KeyModule.provide. It holds no
 * state, so one shared instance serves every caller.
 */
package com.quaredor.d4_sound_settings.screens.sounds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SoundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SoundsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE on the first call to create(), under the JVM's class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final SoundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoundsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
