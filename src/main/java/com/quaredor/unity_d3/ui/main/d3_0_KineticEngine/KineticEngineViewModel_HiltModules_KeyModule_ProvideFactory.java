/*
 * Offers the KineticEngineViewModel key string from KeyModule as a Factory, and create() always
 * hands back one shared, stateless instance.
 */
package com.quaredor.unity_d3.ui.main.d3_0_KineticEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KineticEngineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KineticEngineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws NullPointerException if the module ever returns null, so callers only
    // ever receive a non-null key.
    return Preconditions.checkNotNullFromProvides(KineticEngineViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KineticEngineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KineticEngineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
