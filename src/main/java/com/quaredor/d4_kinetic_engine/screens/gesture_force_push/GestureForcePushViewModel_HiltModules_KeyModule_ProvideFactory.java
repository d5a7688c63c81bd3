/*
 * Exposes the gesture force push view model key string as a Dagger factory. get() and the static
 * provide() both return KeyModule.provide() after a null check. create() hands back one shared
 * factory.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_force_push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GestureForcePushViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GestureForcePushViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so a single instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GestureForcePushViewModel_HiltModules.KeyModule.provide());
  }

  // The holder delays building INSTANCE until create() first reads it, and Java class
  // initialization runs that only once.
  private static final class InstanceHolder {
    private static final GestureForcePushViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GestureForcePushViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
