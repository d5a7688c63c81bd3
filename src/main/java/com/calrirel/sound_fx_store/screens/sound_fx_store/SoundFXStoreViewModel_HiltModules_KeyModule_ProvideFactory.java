/*
 * Exposes KeyModule.provide to Dagger as a Factory of String. It returns the view model's key name
 * and throws at once if the module method returns null.
 */
package com.calrirel.sound_fx_store.screens.sound_fx_store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundFXStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SoundFXStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so all callers share one instance, which the holder class
    // creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SoundFXStoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SoundFXStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoundFXStoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
