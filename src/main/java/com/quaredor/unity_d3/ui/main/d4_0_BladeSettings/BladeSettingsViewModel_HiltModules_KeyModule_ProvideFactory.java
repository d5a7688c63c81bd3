/*
 * Supplies the BladeSettings key string through one shared factory object. create() returns the
 * lazily built InstanceHolder.INSTANCE, and get() delegates to provide(), which reads
 * KeyModule.provide() through a not-null check.
 */
package com.quaredor.unity_d3.ui.main.d4_0_BladeSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BladeSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BladeSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() fails at this point rather than later, when the key set is
    // read.
    return Preconditions.checkNotNullFromProvides(BladeSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BladeSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BladeSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
