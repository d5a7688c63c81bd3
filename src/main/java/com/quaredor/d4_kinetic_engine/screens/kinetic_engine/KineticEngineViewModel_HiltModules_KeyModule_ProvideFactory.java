/*
 * Exposes KeyModule.provide() as a stateless Factory<String> that yields the kinetic-engine view
 * model's key. Because it holds no state, create() hands back one shared instance.
 */
package com.quaredor.d4_kinetic_engine.screens.kinetic_engine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KineticEngineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KineticEngineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so INSTANCE is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key would throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(KineticEngineViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KineticEngineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KineticEngineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
