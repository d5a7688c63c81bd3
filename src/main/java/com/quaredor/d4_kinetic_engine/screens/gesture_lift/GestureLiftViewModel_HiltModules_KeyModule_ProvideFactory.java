/*
 * Exposes the gesture lift view model key string as a Dagger factory. Both get() and the static
 * provide() return KeyModule.provide() after a null check. create() returns one shared factory.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_lift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GestureLiftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GestureLiftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance is reused for every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GestureLiftViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built lazily on the first create() call, and Java class initialization guarantees
  // it is built once.
  private static final class InstanceHolder {
    private static final GestureLiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GestureLiftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
