/*
 * Supplies the key-set string for SettingsDeleteAccountViewModel through one shared factory, and
 * get delegates to the static provide, which reads KeyModule.
 */
package com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsDeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsDeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder delays creating the factory until the first create call, and class
    // initialization ensures this happens only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This null check cannot fail here, because KeyModule.provide returns a string literal.
    return Preconditions.checkNotNullFromProvides(SettingsDeleteAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsDeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsDeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
