/*
 * Exposes the ClashSetupViewModel key string from KeyModule.provide as a Dagger Factory, and all
 * callers share one stateless instance.
 */
package com.quaredor.unity_d3.ui.main.d4_3_ClashSetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClashSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClashSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder defers creating the single factory until its first access, and every call
    // then returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClashSetupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClashSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClashSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
