/*
 * Exposes KeyModule.provide() as a Dagger Factory of the view model's key string, null-checking
 * the returned value.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_controls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GestureControlsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GestureControlsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GestureControlsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM creates INSTANCE once, on the first create() call, and every later call
   * returns that same object.
   */
  private static final class InstanceHolder {
    private static final GestureControlsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GestureControlsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
