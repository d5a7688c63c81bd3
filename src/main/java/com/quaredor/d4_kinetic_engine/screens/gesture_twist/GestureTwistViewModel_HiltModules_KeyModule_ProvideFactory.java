/*
 * Supplies the gesture-twist ViewModel key string by calling KeyModule.provide and null-checking
 * it. No state is held, so create always returns one shared factory instance.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_twist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GestureTwistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GestureTwistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GestureTwistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first create call, which gives a lazily built single INSTANCE.
   */
  private static final class InstanceHolder {
    private static final GestureTwistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GestureTwistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
