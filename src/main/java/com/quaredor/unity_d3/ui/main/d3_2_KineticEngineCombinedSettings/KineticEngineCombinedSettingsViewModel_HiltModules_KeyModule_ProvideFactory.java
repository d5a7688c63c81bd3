/*
 * Exposes the combined settings view model's key string to Dagger as a stateless Factory. Both get
 * and the static provide delegate to KeyModule.provide. create hands out one shared instance held
 * in a nested holder class.
 */
package com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KineticEngineCombinedSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KineticEngineCombinedSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(KineticEngineCombinedSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KineticEngineCombinedSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KineticEngineCombinedSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
