/*
 * Wraps the BladeSettingsColourViewModel key string from KeyModule.provide in a Dagger Factory
 * that has one shared instance.
 */
package com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BladeSettingsColourViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BladeSettingsColourViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail for this string literal, but it keeps the provides contract the
    // same as for other bindings.
    return Preconditions.checkNotNullFromProvides(BladeSettingsColourViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BladeSettingsColourViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BladeSettingsColourViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
