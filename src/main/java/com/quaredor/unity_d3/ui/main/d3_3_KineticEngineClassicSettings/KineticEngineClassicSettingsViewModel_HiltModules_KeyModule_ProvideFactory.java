/*
 * Exposes the classic settings view model's key string to Dagger as a stateless Factory. get and
 * the static provide both delegate to KeyModule.provide. create returns a single shared instance
 * kept in a nested holder class.
 */
package com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KineticEngineClassicSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KineticEngineClassicSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key is never added to
    // the set.
    return Preconditions.checkNotNullFromProvides(KineticEngineClassicSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KineticEngineClassicSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KineticEngineClassicSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
