/*
 * Exposes the BladeSettingsInfoViewModel key string from KeyModule as a Dagger Factory. get and
 * provide both route through KeyModule.provide, and create returns one lazily built shared
 * instance.
 */
package com.quaredor.unity_d4.ui.main.d4_8_BladeSettingsInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BladeSettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BladeSettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BladeSettingsInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BladeSettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BladeSettingsInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
