/*
 * Supplies the gesture-swing ViewModel key string by forwarding to KeyModule.provide and rejecting
 * null. The factory keeps no state, so create always hands out one shared instance.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_swing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GestureSwingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GestureSwingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GestureSwingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create call, so INSTANCE is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final GestureSwingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GestureSwingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
