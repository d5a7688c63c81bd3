/*
 * Exposes KeyModule.provide() as a Dagger Factory of the view-model key string. The factory holds
 * no state, so create() returns one shared instance.
 */
package com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverAllEQEffectsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OverAllEQEffectsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OverAllEQEffectsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create() first touches this holder, and JVM class initialization makes
   * that happen once.
   */
  private static final class InstanceHolder {
    private static final OverAllEQEffectsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverAllEQEffectsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
