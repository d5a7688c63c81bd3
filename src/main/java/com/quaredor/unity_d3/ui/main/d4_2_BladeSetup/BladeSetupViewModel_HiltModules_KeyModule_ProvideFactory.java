/*
 * Supplies the BladeSetup key string through one lazily created shared factory. create() returns
 * InstanceHolder.INSTANCE, and get() delegates to provide(), which wraps KeyModule.provide() in a
 * not-null check.
 */
package com.quaredor.unity_d3.ui.main.d4_2_BladeSetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BladeSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BladeSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key would fail here, at provision time, with a not-null error.
    return Preconditions.checkNotNullFromProvides(BladeSetupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BladeSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BladeSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
