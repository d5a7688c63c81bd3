/*
 * Exposes KeyModule.provide as a Dagger factory that returns the verify-account view model's key
 * string.
 */
package com.calrirel.sound_fx_store.screens.verify_account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns one shared instance, which the nested holder class builds on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the key comes back null.
    return Preconditions.checkNotNullFromProvides(VerifyAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
