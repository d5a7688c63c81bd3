/*
 * Exposes PPViewModel_HiltModules.KeyModule.provide as a Factory of String, returning the
 * PPViewModel key name after a null check.
 */
package com.calrirel.sound_fx_store.screens.pp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so create hands out one shared instance; the holder class is
    // loaded on the first call, which creates that instance lazily without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PPViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
