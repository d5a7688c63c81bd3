/*
 * Exposes the plunge view-model key string as a Factory by delegating to KeyModule.provide and
 * throwing on a null result.
 */
package com.quaredor.d4_kinetic_engine.screens.gesture_plunge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GesturePlungeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GesturePlungeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays building the one shared instance until create is first called, and
    // class initialization ensures it is built only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GesturePlungeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GesturePlungeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GesturePlungeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
