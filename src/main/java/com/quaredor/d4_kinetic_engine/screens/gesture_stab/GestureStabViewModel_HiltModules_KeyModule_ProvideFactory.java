/*
 * Exposes the gesture stab view model key from KeyModule as a Dagger factory. The factory holds no
 * state, so one shared instance serves every create() call.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_stab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GestureStabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GestureStabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GestureStabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is built the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final GestureStabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GestureStabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
