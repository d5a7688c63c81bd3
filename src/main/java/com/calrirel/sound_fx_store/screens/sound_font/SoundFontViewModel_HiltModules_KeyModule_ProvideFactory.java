/*
 * Exposes the SoundFontViewModel key string from KeyModule through a factory. create() returns one
 * shared instance kept in a nested holder class, which the JVM initializes on first access. get()
 * delegates to provide(), which null-checks the KeyModule result.
 */
package com.calrirel.sound_fx_store.screens.sound_font;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundFontViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SoundFontViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SoundFontViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SoundFontViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoundFontViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
